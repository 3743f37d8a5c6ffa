/*
 * Sends the text field's Editable into the producer channel after every change. The watcher stays
 * attached until the channel closes or the coroutine is cancelled.
 */
package app.speech

import android.text.Editable
import android.widget.EditText
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Editable>.collectTextChanges(textField: EditText) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // trySend does not suspend, and its result is ignored. A change is dropped if the channel
        // is full or closed.
        override fun afterTextChanged(s: Editable) { trySend(s) }
    }
    // The watcher is added before awaitClose suspends, so no change made after this point is
    // missed.
    textField.addTextChangedListener(watcher)
    // Detach the watcher once the channel is closed
    awaitClose { textField.removeTextChangedListener(watcher) }
}
