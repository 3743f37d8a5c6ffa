package testing

import android.content.Context
import app.codec.ApplicationHolder
import app.codec.SampleCountPrefs
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** One stand-in server per test JVM; the app finds it through the `secretarychat.server` setting. */
object TestServer {
    fun start() {
        if (System.getProperty("secretarychat.server") == null) {
            System.setProperty("secretarychat.server", StandInServer.start(0).baseUrl())
        }
        val application = RuntimeEnvironment.getApplication()
        ApplicationHolder.application = application
        SampleCountPrefs.pref = application.getSharedPreferences("secretarychat", Context.MODE_PRIVATE)
        SampleCountPrefs.editor = SampleCountPrefs.pref.edit()
    }
}
