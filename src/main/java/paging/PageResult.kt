package paging

import io.syvitra.secretarychat.chat.ChatMessageResponse

/**
 * One page of the chat history, as the list takes it; a finished page is the last one, so no
 * further page is asked for after it.
 */
class PageResult(
    items: List<ChatMessageResponse>,
    val isFinished: Boolean,
    val hasNext: Boolean,
) : List<ChatMessageResponse> by items
