/*
 * A single click listener that switches on mode and casts its three untyped arguments to what that
 * branch expects; a wrong type throws ClassCastException. Mode 0 makes the premium offer rows
 * behave as a radio group. It clears every row, then marks the clicked row and stores its offer as
 * the activity's selectedProduct. Any other mode opens a MessageActionDialog for a chat message,
 * with the string carried in a SpeechDialog.
 */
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
import com.android.billingclient.api.ProductDetails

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
                data as ProductDetails.SubscriptionOfferDetails
                // Only RadioButtons that are direct children of each row are unchecked, and a row
                // that is not a ViewGroup throws.
                target.binding!!.layoutPremiumButton.children.forEach { row ->
                    row.isSelected = false
                    (row as ViewGroup).children.filterIsInstance<RadioButton>()
                        .forEach { radioButton ->
                            radioButton.isChecked = false
                        }
                }
                holder.layout.isSelected = true
                holder.radioButton.isChecked = true
                target.selectedProduct = data
            }
            else -> {
                target as ChatMessageViewHolder
                holder as ChatMessage
                data as String
                AppHelpers.showDialogFragment(
                    target.activity,
                    MessageActionDialog(
                        holder, null,
                        SpeechDialog().apply {
                            text = data
                        },
                        false, false, true, 0x34
                    ),
                    "MessageActionDialog"
                )
            }
        }
    }
}
