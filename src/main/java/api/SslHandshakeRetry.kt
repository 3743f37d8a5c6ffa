package api

import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.coroutineScope

class SslHandshakeRetry(private val cause: SSLHandshakeException) {
    suspend fun run() {
        // A child scope makes this suspend until the handler has finished.
        coroutineScope { SslHandshakeHandler(cause).run() }
    }
}
