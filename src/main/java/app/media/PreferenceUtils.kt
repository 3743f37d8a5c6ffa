package app.media

import app.speech.countTicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app function of PreferenceUtils.java, whose other statics are library copies kept out of the
 * build.
 */
object PreferenceUtils {
    /** Starts a ticker on scope that calls block with 0, 1, 2, ... once a second. */
    @JvmStatic
    fun launchTicker(scope: CoroutineScope, block: suspend CoroutineScope.(Int) -> Unit): Job =
        scope.launch { countTicks(1000L, block) }
}
