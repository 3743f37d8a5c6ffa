/*
 * Saves a bitmap as a JPEG into the shared images collection and reports success as a Boolean
 * instead of throwing. The MediaStore row is inserted first, then the bytes are written through a
 * file descriptor, and on Q and later the row is published by clearing IS_PENDING. The content
 * resolver comes from the application; the receiver Context is used only for the media scan.
 */
package app.speech

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import app.codec.ApplicationHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

internal suspend fun Context.saveJpeg(bitmap: Bitmap, fileName: String): Boolean = try {
    // The .jpg suffix is always added here, so "photo" is saved as photo.jpg and "photo.jpg" would
    // become photo.jpg.jpg.
    val name = "$fileName.jpg"
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the entry stays pending until IS_PENDING is set to 0 below.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
    }
    with(ApplicationHolder.application.contentResolver) {
        // A null insert result throws here, so the function returns false.
        val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        // A null descriptor returns false without writing anything.
        // The descriptor is closed however the write ends.
        openFileDescriptor(uri, "w", null)
            ?.use { descriptor ->
                FileOutputStream(descriptor.fileDescriptor).run {
                    val jpegBytes = withContext(Dispatchers.IO) {
                        // Compression at quality 100 runs on Dispatchers.IO into memory; the whole
                        // JPEG is then written in one call, back on the caller's dispatcher.
                        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
                    }
                    write(jpegBytes)
                    close()
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Cleared so the update changes only IS_PENDING.
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    update(uri, values, null, null)
                }
                MediaScannerConnection.scanFile(this@saveJpeg, arrayOf(name), null, null)
                true
            } ?: false
    }
} catch (e: Exception) {
    // Any exception from inserting, writing or updating returns false instead of propagating.
    false
}
