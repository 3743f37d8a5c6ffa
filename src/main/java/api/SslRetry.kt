package api

import javax.net.ssl.SSLException
import kotlinx.coroutines.coroutineScope

class SslRetry(private val cause: SSLException) {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { SslExceptionHandler(cause).run() }
    }
}
