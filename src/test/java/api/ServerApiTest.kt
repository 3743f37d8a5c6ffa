/*
 * Exercises the server API under Robolectric against the server that the "secretarychat.server"
 * system property names. The tests cover the user fetch, history paging by message id, and the
 * streamed reply that SendChatMessage emits into a channel flow. Against a local HTTP stub, they
 * also check how the stream's data lines become chunks.
 */
package api

import com.sun.net.httpserver.HttpServer
import io.syvitra.secretarychat.chat.ChatImageRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    @Test
    fun userComesFromTheServer() = runBlocking {
        val response = ApiClient.serverApi.getChatUser()
        assertTrue(response.isSuccessful)
        val user = response.body()!!
        assertTrue(user.model.isNotEmpty())
        assertTrue(user.imageSize.width > 0)
        assertEquals(8, user.userCode.length)
    }

    @Test
    fun historyPagesBackFromTheLastMessageOfAPage() = runBlocking {
        // The posts add rows to the history, so both pages below have entries to return.
        repeat(3) { ApiClient.serverApi.postChatImage(ChatImageRequest(message = "cat $it")) }
        // A page size of 1000 takes the whole history, which serves as the reference both smaller
        // pages are compared with.
        val all = ApiClient.serverApi.getChatMessages(null, 1000).body()!!
        val first = ApiClient.serverApi.getChatMessages(null, 2).body()!!
        assertEquals(all.take(2).map { it.id }, first.map { it.id })
        // The cursor is the last id of the previous page. The next page must be entries 3 to 5 of
        // the full list, with every id below the cursor, so ids fall as the history goes on.
        val next = ApiClient.serverApi.getChatMessages(first.last().id, 3).body()!!
        assertEquals(all.drop(2).take(3).map { it.id }, next.map { it.id })
        assertTrue(next.all { it.id < first.last().id })
    }

    @Test
    fun streamedReplyArrivesInChunksAndIsStored() = runBlocking {
        // toList collects until the flow ends, so every chunk has arrived before the stored
        // message is read.
        val chunks = channelFlow { SendChatMessage(this, "two words\nand  more").run() }.toList()
        assertTrue(chunks.size > 2)
        val stored = ApiClient.serverApi.getLastChatMessage().body()!!
        // Joined in order, the chunks must equal the stored reply, so no chunk is lost, added or
        // reordered on the way.
        assertEquals(stored.content.message, chunks.joinToString(""))
        assertTrue(stored.content.message!!.contains("\n"))
    }

    @Test
    fun streamJoinsDataLinesAndTurnsASecondBlankLineIntoANewline() {
        // Port 0 lets the system pick a free port, which is read back through sse.address.port.
        val sse = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of 0 in sendResponseHeaders makes the body chunked, and it ends when the stream
        // is closed.
        sse.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            // Expected split: "a" and "b" join to "ab"; a blank line ends that event; "c" followed
            // by two blank lines becomes "c\n"; "d" is still emitted when the stream ends without
            // a blank line; and the id line adds nothing.
            exchange.responseBody.use { it.write("id:1\ndata:a\ndata:b\n\ndata:c\n\n\ndata:d\n".toByteArray()) }
        }
        sse.start()
        // The old value is kept so that finally can restore it. System.setProperty throws
        // NullPointerException on a null value, so the property must already be set when this test
        // runs.
        val server = System.getProperty("secretarychat.server")
        System.setProperty("secretarychat.server", "http://127.0.0.1:${sse.address.port}/")
        try {
            val chunks = runBlocking { channelFlow { SendChatMessage(this, "x").run() }.toList() }
            assertEquals(listOf("ab", "c\n", "d"), chunks)
        } finally {
            System.setProperty("secretarychat.server", server)
            sse.stop(0)
        }
    }
}
