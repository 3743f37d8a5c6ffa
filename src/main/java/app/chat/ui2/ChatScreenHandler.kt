/*
 * Acts as a callback whose constructor kind picks how the untyped value is handled: kind 0 maps a
 * page of messages and appends it to the activity's adapter, kind 2 starts paging the chat list
 * with a kind-0 handler receiving the pages, kinds 1 and 3 pass text to handleText, and other
 * kinds read a permission grant. A grant opens speech-to-text with a kind-3 handler, so recognized
 * text lands in the message field. Each branch casts the value and throws on a mismatched type.
 */
package app.chat.ui2

import app.media.AppHelpers.showDialogFragment
import app.speech2.SpeechToTextFragment
import app.ui.ActivityMainBinding
import io.syvitra.secretarychat.MainActivity
import io.syvitra.secretarychat.chat.ChatMessageResponse
import io.syvitra.secretarychat.user.ChatUserResponse
import io.syvitra.secretarychat.widget.InfiniteRecyclerView
import app.mapper.ChatMessageMapper

class ChatScreenHandler(private val activity: MainActivity, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val messages = (value as List<*>).map {
                    val item = it as ChatMessageResponse
                    ChatMessageMapper.toChatMessage(item)
                }
                // Lists of zero or one item are kept as is; longer ones are put newest first, as
                // the adapter holds them.
                val payload = if (messages.size <= 1) {
                    messages.toList()
                } else {
                    messages.sortedByDescending { it.id }
                }
                activity.adapter.apply {
                    this.messages.addAll(payload)
                    // The range starts where the new items begin; for example, with 20 messages
                    // held and 5 appended, the size becomes 25, so the range is 25 - 5 = 20 with
                    // count 5.
                    notifyItemRangeInserted(this.messages.size - payload.size, payload.size)
                }
            }
            1 -> {
                handleText(value as String)
            }
            2 -> {
                val user = value as ChatUserResponse
                val recyclerView =
                    (activity.binding!! as ActivityMainBinding).layoutChat.recyclerViewChat as InfiniteRecyclerView<ChatMessageResponse>
                recyclerView.startPaging(
                    {
                        // The first page calls loadMessages on a null receiver, which requests the
                        // newest messages with no starting id.
                        null.loadMessages()
                    },
                    { response -> { response.loadMessages() } },
                    ChatScreenHandler(activity, 0)
                )
            }
            3 -> {
                handleText(value as String)
            }
            else -> {
                // Any kind outside 0 to 3 reaches this branch; a false grant does nothing.
                val isGranted = value as Boolean
                if (isGranted) {
                    val fragment = SpeechToTextFragment().apply {
                        // kind 3 routes the returned text into the message field.
                        resultListener = ChatScreenHandler(this@ChatScreenHandler.activity, 3)
                    }
                    showDialogFragment(activity, fragment, "AudioRequestDialog")
                }
            }
        }
    }

    /**
     * kind 1 ignores the text and only refreshes; every other kind sets the message field.
     */
    private fun handleText(text: String) {
        when (kind) {
            1 -> {
                activity.refresh()
            }
            else -> {
                (activity.binding!! as ActivityMainBinding).layoutChat.editTextMessage.setText(
                    text
                )
            }
        }
    }
}
