package app.billing.flow

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import app.chat.image.ChatMessageViewHolder
import app.chat.ui.MessageActionDialog
import app.chat.ui.SpeechDialog
import app.media.AppHelpers
import app.ui.RadioRowBinding
import chat.ui.ChatMessage
import io.syvitra.secretarychat.billing.ProductListActivity
import l2.n_2

/**
 * Serves two cases chosen by mode: 0 selects a premium row, and any other value opens the message
 * action dialog. The Any fields are cast per mode, so mismatched arguments throw
 * ClassCastException.
 */
class ProductClickListener(
    private val target: Any,
    private val holder: Any,
    private val data: Any,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                target as ProductListActivity
                holder as RadioRowBinding
                data as n_2
                // Every row and its direct RadioButton children are cleared first, so only the
                // clicked row ends up selected.
                target.binding!!.layoutPremiumButton.children.forEach { viewOne ->
                    viewOne.isSelected = false
                    (viewOne as ViewGroup).children.filterIsInstance<RadioButton>()
                        .forEach { viewTwo ->
                            viewTwo.isChecked = false
                        }
                }
                holder.layout.isSelected = true
                holder.radio.isChecked = true
                target.purchaseUpdateHandler = data
            }
            else -> {
                target as ChatMessageViewHolder
                holder as ChatMessage
                data as String
                AppHelpers.showDialogFragment(
                    target.activity,
                    MessageActionDialog(
                        holder = holder,
                        speechDialog = SpeechDialog().apply {
                            text = data
                        },
                        showCompose = true
                    ),
                    "MessageActionDialog"
                )
            }
        }
    }
}
