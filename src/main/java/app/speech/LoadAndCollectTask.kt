/*
 * Shows a progress dialog on the main thread, then repeatedly runs block under the owner's
 * lifecycle, dismissing the dialog after each run.
 */
package app.speech

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.loadAndCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    context: Context,
    block: suspend CoroutineScope.() -> Unit
) {
    // The ref is shared with ShowProgressDialog and with syncConfig, which dismisses whatever
    // Dialog it holds.
    val dialog = Ref.ObjectRef<Any?>()
    withContext(Dispatchers.Main) { ShowProgressDialog(dialog, context) }
    owner.collectLifecycle(state) { syncConfig(block, dialog) }
}
