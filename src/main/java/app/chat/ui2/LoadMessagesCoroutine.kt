package app.chat.ui2

import api.ApiClient
import io.syvitra.secretarychat.chat.ChatMessageResponse
import paging.PageResult

suspend fun ChatMessageResponse?.loadMessages(): PageResult {
    val response =
        if (this != null)
            ApiClient.getServerApi().getChatMessages(this.id, 50)
        else
            ApiClient.getServerApi().getChatMessages(null, 50)

    // Null items become an empty page, which counts as finished.
    val items = response.body() ?: emptyList()
    // Fewer than the 50 requested ends paging: 37 items finish, exactly 50 continue.
    val isFinished = items.size < 50
    // Newest first, so the page's last item, its oldest, keys the next page.
    return PageResult(
        items
            .sortedWith(compareByDescending { it.id })
            .toMutableList(),
        isFinished,
        !isFinished
    )
}
