package testing

import java.net.URI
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
            server = StandInServer.start(0)
            System.setProperty("secretarychat.server", server!!.baseUrl())
        }
    }

    /** A new server at the same address, so a test starts from a new user with no history. */
    fun fresh() {
        serve()
        val port = URI(server!!.baseUrl()).port
        server!!.stop()
        server = StandInServer.start(port)
    }

    /** Runs the main looper while the app's network work lands (for [millis]). */
    fun idle(millis: Long = 2000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until [done] holds, or [millis] have passed; the caller checks the state. */
    fun until(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) idle(20)
    }
}
