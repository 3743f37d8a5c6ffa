/*
 * Saves a bitmap off the main thread and reports the outcome. saveBitmap names the file after the
 * current time, runs activity.saveJpeg on the IO dispatcher and passes its Boolean result to
 * callback. BitmapSaveTask wraps that call as a launch block.
 */
package app.speech

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun saveBitmap(
    scope: CoroutineScope,
    callback: (Boolean) -> Unit,
    activity: AppCompatActivity,
    bitmap: Bitmap
) {
    // The epoch-millisecond time in decimal serves as the file name, so two saves in the same
    // millisecond get the same name.
    val path: String = System.currentTimeMillis().toString()
    val result = withContext(Dispatchers.IO) { activity.saveJpeg(bitmap, path) }
    // The callback runs in the caller's context once withContext has returned, not on the IO
    // dispatcher.
    callback.invoke(result)
}

/**
 * The launch block BitmapTarget hands to LifecycleLaunchKt.launch: runs saveBitmap in the launched
 * coroutine. completion is the Java call form's unused continuation argument.
 */
class BitmapSaveTask(
    private val callback: (Boolean) -> Unit,
    private val activity: AppCompatActivity,
    private val bitmap: Bitmap,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts saveBitmap with the launched coroutine's continuation, returning its result or the
     * suspension marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { saveBitmap(scope, callback, activity, bitmap) }.startCoroutineUninterceptedOrReturn(completion)
}
