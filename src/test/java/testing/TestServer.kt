package testing

import api.ApiClient
import java.net.URI
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The stand-in server for the tests; the app finds it through the `secretarychat.server` setting. */
object TestServer {
    /** The server the app talks to now. */
    var server: StandInServer? = null
        private set

    /** Starts the server once and points the app at it; called before the Application is created. */
    fun serve() {
        if (server == null) {
            // Port 0 asks for any free port; fresh later reads the chosen port back from baseUrl.
            server = StandInServer.start(0)
            System.setProperty("secretarychat.server", server!!.baseUrl())
        }
    }

    /** A new server at the same address, so a test starts from a new user with no history. */
    fun fresh() {
        serve()
        // The port is reused so the URL in the system property still points at the new server;
        // stop comes first so the port is free to bind again.
        val port = URI(server!!.baseUrl()).port
        server!!.stop()
        server = StandInServer.start(port)
    }

    /** Runs the main looper while the app's network work lands (for [millis]). */
    fun idle(millis: Long = 2000) {
        // This is a wall-clock loop: with the default 2000 ms and 20 ms sleeps the looper is
        // drained about 100 times, so work posted after one drain still runs in a later one.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until [done] holds, or [millis] have passed; the caller checks the state. */
    fun until(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // done is checked before each idle(20), so a condition that already holds costs no looper
        // turn; each idle(20) drains the looper at least once.
        while (!done() && System.currentTimeMillis() < end) idle(20)
    }

    /**
     * Runs [block] with the app's calls to [path] recorded (their bodies and the time each went
     * out); [answer] handles each of them, by default by passing it on to the server.
     */
    fun callsTo(
        path: Regex,
        answer: (Interceptor.Chain) -> Response = { it.proceed(it.request()) },
        block: () -> Unit,
    ): List<Pair<Long, String>> {
        val calls = mutableListOf<Pair<Long, String>>()
        val adapter = ApiClient.apiAdapter
        // The interceptor goes on a copy of the adapter's OkHttpClient, so requests to other paths
        // pass through unchanged and the original client is left as it was.
        val client = (adapter.callFactory() as OkHttpClient).newBuilder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // matches needs the whole encoded path to fit: Regex("/api/chat") does not match
            // /api/chat/1.
            if (!path.matches(request.url.encodedPath)) return@Interceptor chain.proceed(request)
            // The body is written into a buffer to read it as UTF-8; a request without a body is
            // recorded as an empty string.
            val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() } ?: ""
            // Calls can arrive on OkHttp's threads, so the list is guarded by its own lock, and so
            // is the final copy.
            synchronized(calls) { calls += System.currentTimeMillis() to body }
            answer(chain)
        }).build()
        // This replaces the shared adapter for the length of block; finally puts the original back
        // even when block throws.
        ApiClient.apiAdapter = adapter.newBuilder().client(client).build()
        try {
            block()
        } finally {
            ApiClient.apiAdapter = adapter
        }
        return synchronized(calls) { calls.toList() }
    }

    /** Runs [block] and returns what reached the uncaught-exception handler meanwhile: each would end the app on a phone. */
    fun crashes(block: () -> Unit): List<Throwable> {
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // The replacement handler only records, so a throwable that would end the process leaves
        // the test running; finally restores the earlier handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            block()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        return synchronized(crashes) { crashes.toList() }
    }
}
