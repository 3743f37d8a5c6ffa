package io.syvitra.secretarychat

import android.content.Context
import android.provider.Settings
import testing.TestServer

/**
 * Robolectric creates this in place of the manifest's Application (its "Test" name): it gives the
 * device an ANDROID_ID, as a phone has, and points the app at the stand-in server before start-up.
 */
class TestApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        TestServer.serve()
    }
}
