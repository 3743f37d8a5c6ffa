package app.chat.ui2

import api.ApiClient
import io.syvitra.secretarychat.chat.ChatMessageResponse

suspend fun ChatMessageResponse?.loadMessages(): List<ChatMessageResponse> {
    val response =
        if (this != null)
            ApiClient.getServerApi().getChatMessages(this.id, 50)
        else
            ApiClient.getServerApi().getChatMessages(null, 50)

    // Null items become an empty page, which ends paging.
    val items = response.body() ?: emptyList()
    // Newest first, so the page's last item, its oldest, keys the next page.
    return (
        items
            .sortedWith(compareByDescending { it.id })
            .toMutableList()
    )
}
