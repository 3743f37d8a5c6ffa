/*
 * attachBaseContext first clears the state an earlier test left behind. It then records every
 * AppCompatActivity this Application creates, so that the next Application can cancel their
 * coroutine scopes. Last, it sets ANDROID_ID and starts the server. The screens list lives in the
 * companion, so it outlasts each Application instance.
 */
package io.syvitra.secretarychat

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.StoreShelf
import kotlinx.coroutines.cancel
import testing.TestServer

/**
 * Robolectric creates this in place of the manifest's Application (its "Test" name): it gives the
 * device an ANDROID_ID, as a phone has, and points the app at the stand-in server before start-up.
 * Screens an earlier test left open stop answering the app's events (the event bus outlives a test),
 * and the store (the billing stand-in) holds nothing an earlier test put there.
 */
class TestApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Cancelling an old screen's lifecycleScope stops its coroutines, so it no longer reacts
        // to events a later test causes.
        screens.forEach { it.lifecycleScope.cancel() }
        screens.clear()
        StoreShelf.clear()
        // Only creation matters here; the other callbacks exist because the interface requires
        // them, and they do nothing.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                if (activity is AppCompatActivity) screens += activity
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // This is set before any activity starts, so start-up code that reads ANDROID_ID gets this
        // fixed value.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // This must run here, before start-up reads the secretarychat.server property; serve sets
        // that property only the first time in a JVM.
        TestServer.serve()
    }

    private companion object {
        val screens = mutableListOf<AppCompatActivity>()
    }
}
