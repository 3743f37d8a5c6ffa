/*
 * Drives MainActivity and its helpers under Robolectric against TestServer. The tests cover the
 * microphone permission flow and the speech dialog, install referrer and push token uploads,
 * banner, native and app-open ads when nothing fills, the exit dialog on back, and the review
 * prompt when quota runs out. Most tests begin with start and act through views. They flush the
 * main looper with idle so that posted work has run before they assert, and they wait with
 * TestServer.until for work that finishes later.
 */
package io.syvitra.secretarychat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.ProcessLifecycleOwner
import api.ApiClient
import app.ads.NativeAdLoader
import app.chat.ui.NativeAdFragment
import app.chat.ui2.InstallReferrerFetcher
import app.codec.SampleCountPrefs
import app.permission.ForwardToSettingDialogFragment
import app.permission.PermissionsDialogFragment
import app.speech2.SpeechToTextFragment
import app.ui.DialogAudioRequestBinding
import app.ui.LabelButtonBinding
import chat.ui.ChatMessage
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import io.syvitra.secretarychat.chat.ChatImageRequest
import io.syvitra.secretarychat.chat.Message
import io.syvitra.secretarychat.fcm.FcmListener
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowSpeechRecognizer
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class BackgroundAndVoiceTest {
    /**
     * fresh=false keeps data a test put on the server beforehand, as the review test does with its
     * seventeen posts.
     */
    private fun start(fresh: Boolean = true): MainActivity {
        if (fresh) TestServer.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The agreement click waits until chatUser is set, so every test begins with the user
        // already loaded.
        TestServer.until { activity.chatUser != null }
        activity.binding!!.layoutAgreement.view.performClick()
        return activity
    }

    /**
     * An empty text makes the send button start voice input instead of a message, which the
     * microphone tests rely on.
     */
    private fun send(activity: MainActivity, text: String) {
        activity.binding!!.layoutChat.editTextMessage.setText(text)
        activity.binding!!.layoutChat.imageViewSend.performClick()
        // idle runs everything posted to the main looper, so a dialog shown with a fragment commit
        // is already in the fragment manager when the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This is a getter, so each read follows whichever server TestServer holds at that moment.
     */
    private val server get() = TestServer.server!!

    /**
     * findFragmentByTag returns null when no fragment has the tag, which the tests treat as a
     * dialog that was closed or never shown.
     */
    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    /**
     * Builds the bundle a recognizer passes to its result callbacks: a single candidate under
     * RESULTS_RECOGNITION.
     */
    private fun results(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun emptySendExplainsTheMicrophoneAsksTheSystemAndOnceGrantedOpensTheSpeechDialog() {
        val activity = start()
        send(activity, "")
        // Before the system is asked, the explanation lists the missing permission by its label.
        val explain = activity.dialog("explainDialog") as PermissionsDialogFragment
        assertEquals(activity.getString(R.string.permission_record_audio), explain.binding!!.permissionList.text.toString())

        // The dialog's button makes the real request, which Robolectric records instead of showing
        // a system prompt.
        explain.binding!!.button.performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)
        // The grant is set in the shadow and the result is delivered by hand, as the system would
        // do after the prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        // The grant closes the explanation and opens the speech dialog in its place.
        assertNull(activity.dialog("explainDialog"))
        assertTrue(activity.dialog("AudioRequestDialog") is SpeechToTextFragment)
    }

    @Test
    fun deniedOpensNoSpeechDialogAndTheNextEmptySendExplainsAgain() {
        val activity = start()
        send(activity, "")
        (activity.dialog("explainDialog") as PermissionsDialogFragment).binding!!.button.performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // After a denial, no speech dialog opens and the permission is still missing, so the next
        // empty send shows the explanation again.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.dialog("AudioRequestDialog"))

        send(activity, "")
        assertTrue(activity.dialog("explainDialog") is PermissionsDialogFragment)
    }

    @Test
    fun deniedForGoodOffersTheAppsSettingsPageForTheMicrophone() {
        val activity = start()
        send(activity, "")
        (activity.dialog("explainDialog") as PermissionsDialogFragment).binding!!.button.performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // "Don't ask again": the system no longer asks, and shows no rationale after the denial.
        Shadow.extract<ShadowApplicationPackageManager>(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false)
        // With no rationale after the denial, the app offers the settings page under the same
        // permission label instead of a speech dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.dialog("AudioRequestDialog"))
        val forward = activity.dialog("forwardToSettingDialog") as ForwardToSettingDialogFragment
        val view = forward.binding as LabelButtonBinding
        assertEquals(activity.getString(R.string.permission_record_audio), view.label!!.text.toString())

        view.button.performClick()
        // Robolectric records started intents instead of running them. This one must open the
        // system details page for this package, where the microphone can be allowed.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(Uri.parse("package:" + activity.packageName), started.data)
    }

    @Test
    fun speechDialogListensInTheDeviceLanguageShowsResultsAndPutsTheFinalTextInTheMessageField() {
        val activity = start()
        // Granting first skips the explanation, so the empty send goes straight to the speech
        // dialog.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        send(activity, "")
        assertNull(activity.dialog("explainDialog"))
        val dialog = activity.dialog("AudioRequestDialog") as SpeechToTextFragment
        val view = dialog.binding as DialogAudioRequestBinding
        // The latest recognizer is the one the dialog created. Its recorded intent carries the
        // device locale as a BCP 47 language tag.
        val recognizer = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(Locale.getDefault().toLanguageTag(), recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        // The callbacks fire by hand in the order a recognizer sends them: ready, partial, final,
        // then end of speech.
        recognizer.triggerOnReadyForSpeech(Bundle())
        recognizer.triggerOnPartialResults(results("good"))
        assertEquals("good", view.editTextContent.text.toString())
        // Confirm stays disabled while only partial results have arrived.
        assertFalse(view.buttonConfirm.isEnabled)
        // Advancing the looper clock by 3 s runs the timer's posted ticks, and the elapsed time
        // then shows as mm:ss, here 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("00:03", view.textViewTimer.text)
        // The final result replaces the partial text, so "good" becomes "good morning".
        recognizer.triggerOnResults(results("good morning"))
        recognizer.triggerOnEndOfSpeech()
        assertEquals("good morning", view.editTextContent.text.toString())

        // Confirm copies the text into the message field, closes the dialog and destroys the
        // recognizer.
        view.buttonConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("good morning", activity.binding!!.layoutChat.editTextMessage.text.toString())
        assertNull(activity.dialog("AudioRequestDialog"))
        assertTrue(recognizer.isDestroyed)
    }

    /**
     * An InstallReferrerClient that answers setup with OK at once and returns the given referrer,
     * which may be null. ended records that endConnection ran, and isReady turns false after it.
     */
    private class ReferrerClient(private val referrer: String?) : InstallReferrerClient() {
        var ended = false
        override fun isReady() = !ended
        /**
         * The listener is called synchronously, so setup has finished before startConnection
         * returns.
         */
        override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
        override fun endConnection() { ended = true }
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }

    @Test
    fun theInstallReferrerIsSentOnceAndANullOneSendsNothing() {
        // crashes returns the Throwables seen during the block, and the list must be empty at the
        // end, so neither referrer may lead to an error.
        val crashes = TestServer.crashes {
            start()
            // Under Robolectric the real referrer client finds no Play Store: it reports the service
            // unavailable, and nothing is sent.
            assertNull(server.installReferer())
            val client = ReferrerClient("utm_source=test")
            // InstallReferrerFetcher is the listener. Once setup succeeds, the referrer reaches
            // the server and the connection is ended.
            client.startConnection(InstallReferrerFetcher(client))
            TestServer.until { client.ended }
            assertEquals("utm_source=test", server.installReferer())
            assertTrue(client.ended)
            // The server then marks the user as having a referrer.
            assertTrue(runBlocking { ApiClient.serverApi.getChatUser().body()!!.hasReferer })

            // fresh resets the server, so any referrer seen afterwards could only come from the
            // second client.
            TestServer.fresh()
            val none = ReferrerClient(null)
            none.startConnection(InstallReferrerFetcher(none))
            // Nothing is sent, so there is nothing to wait for. The test waits a fixed 300 ms and
            // then checks that no referrer arrived.
            TestServer.idle(300)
            assertNull(server.installReferer())
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun aNewPushTokenGoesToTheServer() {
        TestServer.fresh()
        val app = RuntimeEnvironment.getApplication()
        // The manifest must register FcmListener for the messaging event, and single() fails if no
        // service or several services match.
        val found = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(FcmListener::class.java.name, found.single().serviceInfo.name)

        // onNewToken is called directly, as Firebase messaging would call it. The upload finishes
        // later, hence the wait that follows.
        Robolectric.buildService(FcmListener::class.java).create().get().onNewToken("token-1")
        TestServer.until { server.fcmToken() != null }
        assertEquals("token-1", server.fcmToken())
    }

    @Test
    fun noAdFillsAndTheChatGoesOnWithoutOne() {
        val activity = start()
        // Each send is awaited until the activity stops requesting. Three sends give six rows, two
        // per send, and no ad row is inserted because no native ad fills.
        repeat(3) {
            send(activity, "hello $it")
            TestServer.until { !activity.isRequesting }
        }
        val rows = activity.adapter.messages.map { (it as ChatMessage).messageType }
        assertEquals(6, rows.size)
        assertFalse(rows.contains(Message.MessageType.NATIVE_AD))
        // The send button is enabled again after the last reply.
        assertTrue(activity.binding!!.layoutChat.imageViewSend.isEnabled)
    }

    @Test
    fun adsAreRequestedOnlyForUsersWhoSeeAds() {
        val activity = start()
        // For a default user, the banner container holds one child.
        assertEquals(1, activity.binding!!.layoutChat.layoutAdView.childCount)
        // A request that goes out is answered later, as no fill; one not made is answered at once.
        var answered = false
        // For a default user, the callback has not yet run when the constructor returns.
        NativeAdLoader(activity, null) { answered = true }
        assertFalse(answered)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answered)

        // The two cases are premium with ads viewable, and free with ads not viewable. In both,
        // the callback runs during construction, and a new MainActivity leaves the banner
        // container empty.
        for ((premium, viewable) in listOf(true to true, false to false)) {
            // commit writes synchronously, so the flags are in place before the loader reads them.
            SampleCountPrefs.editor.putBoolean("premium", premium).putBoolean("ad.viewable", viewable).commit()
            answered = false
            NativeAdLoader(activity, null) { answered = true }
            assertTrue(answered)
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(0, screen.binding!!.layoutChat.layoutAdView.childCount)
        }
    }

    /**
     * An AppOpenAd whose show only records the activity it was shown on. Setting the content
     * callback does nothing.
     */
    private class HeldAd : AppOpenAd() {
        var shownOn: Activity? = null
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {}
        override fun show(activity: Activity) { shownOn = activity }
    }

    @Test
    fun appOpenAdOnReturnToTheForegroundIsNotForPremiumOrAdsOffAndGoesOnWithoutFill() {
        val activity = start()
        // Application here is the app's own class in this package, which holds appOpenAdManager
        // and handles onStart.
        val app = activity.application as Application
        val manager = app.appOpenAdManager
        // ProcessLifecycleOwner is not started here (its initializer comes with the manifest merge on
        // a device), so the test calls what it would call on return to the foreground.
        // Back in the foreground with no ad held: one is requested, none fills, nothing shows.
        app.onStart(ProcessLifecycleOwner.get())
        // After onStart the request is in progress. It ends without an ad once the looper runs.
        assertTrue(manager.isLoading)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isLoading)
        assertNull(manager.ad)

        // No ad ever loads here, so the test hands the manager one, as a fill would.
        val ad = HeldAd()
        // The ad is handed over together with the current time as its load time, as a fill would
        // set both.
        manager.ad = ad
        manager.loadTime = Date().time
        // A premium user sees no ad, and neither does a free user with ads not viewable. Only a
        // free user with viewable ads gets it shown.
        SampleCountPrefs.editor.putBoolean("premium", true).commit()
        app.onStart(ProcessLifecycleOwner.get())
        SampleCountPrefs.editor.putBoolean("premium", false).putBoolean("ad.viewable", false).commit()
        app.onStart(ProcessLifecycleOwner.get())
        assertNull(ad.shownOn)
        SampleCountPrefs.editor.putBoolean("ad.viewable", true).commit()
        app.onStart(ProcessLifecycleOwner.get())
        // assertSame checks that the ad was shown on the activity that is in the foreground.
        assertSame(activity, ad.shownOn)
    }

    @Test
    fun backShowsTheExitDialogWhoseCancelStaysAndExitLeaves() {
        val activity = start()
        // Back does not finish the activity. It shows an exit dialog that carries the activity's
        // own native ad loader.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.dialog("NativeAdFragment") as NativeAdFragment
        assertSame(activity.nativeAdLoader, dialog.adLoader)
        assertEquals(activity.getString(R.string.label_cancel), dialog.binding!!.cancelButton.text.toString())
        assertEquals(activity.getString(R.string.label_exit), dialog.binding!!.confirmButton.text.toString())
        // Cancel closes the dialog and keeps the activity. A second back followed by exit finishes
        // it.
        dialog.binding!!.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.dialog("NativeAdFragment"))
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.dialog("NativeAdFragment") as NativeAdFragment).binding!!.confirmButton.performClick()
        // No idle runs before this check, so the exit button calls finish synchronously.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun zeroQuotaAfterThreeSendsRunsTheReviewFlowOfADebugBuild() {
        // A debug build: the app then picks Play review's FakeReviewManager (here the manifest sets no
        // debuggable flag, and the real manager finds no Play Store).
        val info = RuntimeEnvironment.getApplication().applicationInfo
        // The flag is set on the application's own ApplicationInfo, which the app reads when it
        // picks its review manager.
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        TestServer.fresh()
        // Seventeen image posts spend quota before the activity starts, which is why start skips
        // fresh here. The three sends that follow use up what is left.
        runBlocking { repeat(17) { ApiClient.serverApi.postChatImage(ChatImageRequest(message = "cat $it")) } }
        val activity = start(fresh = false)
        repeat(2) {
            send(activity, "hello $it")
            TestServer.until { !activity.isRequesting }
        }
        // One token is left after two sends: the refresh after the send asks for no review.
        TestServer.idle(500)
        // No review flag is stored while quota remains.
        assertFalse(SampleCountPrefs.pref.getBoolean("view.dialog.review", false))

        send(activity, "hello 2")
        // The flag is set once the third send brings the total quota to 0.
        TestServer.until { SampleCountPrefs.pref.getBoolean("view.dialog.review", false) }
        assertEquals(0L, runBlocking { ApiClient.serverApi.getChatUser().body()!!.totalQuota })
        assertTrue(SampleCountPrefs.pref.getBoolean("view.dialog.review", false))
    }
}
