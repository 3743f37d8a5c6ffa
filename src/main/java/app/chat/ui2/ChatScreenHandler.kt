package app.chat.ui2

import app.media.AppHelpers.showDialogFragment
import app.speech2.SpeechToTextFragment
import app.ui.MainDrawerBinding
import io.syvitra.secretarychat.MainActivity
import io.syvitra.secretarychat.chat.ChatMessageResponse
import io.syvitra.secretarychat.user.ChatUserResponse
import io.syvitra.secretarychat.widget.InfiniteRecyclerView
import app.mapper.ChatMessageMapper

/**
 * kind picks the branch: 0 appends messages, 1 and 3 take text, 2 starts paging, others take a
 * Boolean.
 */
class ChatScreenHandler(private val activity: MainActivity, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val messages = (p1 as List<*>).map {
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
                payload.forEachIndexed { index, next ->
                    if (index != 0) {
                        val previous = payload.get(index - 1)
                    }
                }
                activity.adapter.apply {
                    val last = this.messages.lastOrNull()
                    if (last != null) {
                        val first = payload.lastOrNull()
                    }
                    val items = payload
                    this.messages.addAll(items)
                    // The start index is the old size: 10 existing plus 5 new notifies from 10,
                    // count 5.
                    notifyItemRangeInserted(this.messages.size - items.size, items.size)
                }
            }
            1 -> {
                handleText(p1 as String)
            }
            2 -> {
                val user = p1 as ChatUserResponse
                val swipeRefreshLayout =
                    (activity.binding!! as MainDrawerBinding).layoutChat.recyclerViewChat as InfiniteRecyclerView<ChatMessageResponse>
                swipeRefreshLayout.startPaging(
                    {
                        // A null receiver makes the first load pass no message id.
                        null.loadMessages()
                    },
                    { response -> { response.loadMessages() } },
                    ChatScreenHandler(activity, 0)
                )
            }
            3 -> {
                handleText(p1 as String)
            }
            else -> {
                // A false value shows nothing.
                val isGranted = p1 as Boolean
                if (isGranted) {
                    val fragment = SpeechToTextFragment().apply {
                        // kind 3 routes the returned text into the subtitle field.
                        resultListener = ChatScreenHandler(this@ChatScreenHandler.activity, 3)
                    }
                    showDialogFragment(activity, fragment, "AudioRequestDialog")
                }
            }
        }
    }

    /**
     * kind 1 ignores the text and only refreshes; every other kind sets the subtitle.
     */
    private fun handleText(text: String) {
        when (kind) {
            1 -> {
                activity.refresh()
            }
            else -> {
                (activity.binding!! as MainDrawerBinding).layoutChat.editTextMessage.setText(
                    text
                )
            }
        }
    }
}
