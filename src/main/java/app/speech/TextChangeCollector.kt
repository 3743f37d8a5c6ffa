package app.speech

import android.text.Editable
import android.widget.EditText
import androidx.appcompat.widget.q2_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a watcher bound to this producer and suspends until the channel closes.
 */
suspend fun ProducerScope<Editable>.collectTextChanges(textField: EditText) {
    val watcher = q2_2(3, this)
    textField.addTextChangedListener(watcher)
    // Detach the watcher once the channel is closed
    awaitClose { textField.removeTextChangedListener(watcher) }
}
