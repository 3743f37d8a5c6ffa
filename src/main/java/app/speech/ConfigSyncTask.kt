/*
 * Runs a producer block, then dismisses the dialog held in collected on the main thread.
 */
package app.speech

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.syncConfig(producer: suspend CoroutineScope.() -> Unit, collected: Ref.ObjectRef<Any?>) {
    producer.invoke(this)
    // Does nothing when the ref is still empty.
    withContext(Dispatchers.Main) { (collected.element as Dialog?)?.dismiss() }
}
