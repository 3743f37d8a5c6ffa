package app.speech

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBitmap(
    scope: CoroutineScope,
    callback: (Boolean) -> Unit,
    listener: e.p_2,
    bitmap: Bitmap
) {
    val path: String = scope.toString()
    // Saving runs on the IO dispatcher; the callback then runs back in the caller's context.
    val result = withContext(Dispatchers.IO) { listener.savePng(bitmap, path) }
    callback.invoke(result)
}
