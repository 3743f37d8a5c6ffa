/*
 * Emits the field's current Editable once to the collector.
 */
package app.speech

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Editable>.collectSnapshot(textField: EditText) {
    val snapshot = textField.text
    emit(snapshot)
}
