/*
 * Runs the streaming request on the IO dispatcher, then closes the producer channel so its
 * collector ends after the last event.
 */
package api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

class SendChatMessage(private val channel: ProducerScope<String>, private val message: String) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            StreamChatMessage(message, channel).run()
        }
        channel.close()
    }
}
