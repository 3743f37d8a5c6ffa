/*
 * Turns network failures and HTTP error codes into on-screen messages, and stamps every request
 * with identity headers; the constructor's kind picks which of the three roles an instance plays.
 * Every UI reaction is launched on a fresh main-thread scope without being awaited, so intercept
 * returns the response at once while the dialog appears later.
 */
package api

import app.codec.ApplicationHolder
import app.codec.SampleCountPrefs
import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The three interceptors ApiClient adds, by kind: 1 (outermost) reads the answer whole, shows a
 * connection failure and answers the call with an error that has no body; 0 shows the server's error answers by status
 * code and returns the response unchanged; 2 (innermost) sets the headers StreamChatMessage sets.
 */
class ApiInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = when (kind) {
        1 -> try {
            // The body is read here too, so a connection that drops while it is read fails here.
            val response = chain.proceed(chain.request())
            // bytes() consumes the network body, so a new body is built from those bytes with the
            // original content type for the outer layers to read.
            response.newBuilder().body(response.body!!.bytes().toResponseBody(response.body!!.contentType())).build()
        } catch (e: IOException) {
            // An IOException of a type not listed below shows nothing but still gets the 503.
            // ConnectException must stay above SocketException, which it extends, and
            // SSLHandshakeException above SSLException, because when takes the first match.
            val scope = CoroutineScope(Dispatchers.Main)
            when (e) {
                is ConnectException -> scope.launch { ConnectErrorDialog(e).run() }
                is SocketTimeoutException -> scope.launch { SocketTimeoutErrorDialog(e).run() }
                is UnknownHostException -> scope.launch { UnknownHostErrorDialog(e).run() }
                is SSLHandshakeException -> scope.launch { SslHandshakeErrorDialog(e).run() }
                is SSLException -> scope.launch { SslErrorDialog(e).run() }
                is ProtocolException -> scope.launch { ProtocolErrorDialog(e).run() }
                is SocketException -> scope.launch { SocketErrorDialog(e).run() }
            }
            // The caller meets a missing body, as with any error answer.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503)
                .message(e.toString()).body("".toResponseBody()).build()
        }
        0 -> chain.proceed(chain.request()).also { response ->
            val scope = CoroutineScope(Dispatchers.Main)
            // The single codes are tested before the ranges, so 401, 403, 415 and 426 skip the
            // generic dialogs; a status outside 400..599 triggers nothing.
            when (response.code) {
                // peekBody reads a copy, so the caller still gets the untouched error body.
                401 -> response.peekBody(Long.MAX_VALUE).string().let { scope.launch { BannedUserDialog(it).run() } }
                403 -> scope.launch { PremiumRequiredRedirect().run() }
                415 -> scope.launch { InvalidFileToast().run() }
                426 -> scope.launch { showUpgradeRequiredDialog() }
                in 400..499 -> response.peekBody(Long.MAX_VALUE).string().let { scope.launch { ErrorMessageDialog(it).run() } }
                in 500..599 -> scope.launch { ServerErrorDialog().run() }
            }
        }
        else -> {
            val context = ApplicationHolder.getApplication()
            chain.proceed(chain.request().newBuilder()
                .header("X-USER-UUID", SampleCountPrefs.pref.getString("adid", "")!!)
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .header("X-USER-VERSION", context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString())
                .header("X-USER-OS", "Android")
                .build())
        }
    }
}
