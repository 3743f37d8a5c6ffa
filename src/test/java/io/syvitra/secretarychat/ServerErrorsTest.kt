/*
 * Checks how the app's API client reports failures. It covers the headers every call carries,
 * error dialogs showing the server's message or a fallback string, the ban and upgrade dialogs,
 * the shop redirect and invalid-file toast, and a start with the server unreachable. start() keeps
 * the ActivityController so a test can later pause, stop and destroy the activity. It also clears
 * ShadowDialog so latestDialog() sees only dialogs caused by the test's own calls. call() and
 * callAnsweredEmpty() swallow each call's exception and then idle, so the resulting dialog or
 * toast is already shown.
 */
package io.syvitra.secretarychat

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import api.ApiClient
import app.codec.SampleCountPrefs
import io.syvitra.secretarychat.billing.ProductListActivity
import io.syvitra.secretarychat.model.ModelActivity
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class ServerErrorsTest {
    private lateinit var controller: ActivityController<MainActivity>

    private fun start(): MainActivity {
        TestServer.fresh()
        // The controller is kept in a field for the teardown in the client error test and for the
        // offline test's check of chatUser.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        TestServer.idle()
        // Clears dialogs raised during startup so they cannot be mistaken for the answer to a
        // test's call.
        ShadowDialog.reset()
        return activity
    }

    private val server get() = TestServer.server!!

    /** Makes one call through the app's client, then lets the answer's dialog or toast show. */
    private fun call(block: suspend () -> Unit) {
        // runCatching drops whatever the call throws, because the error is observed through its
        // dialog or toast rather than a return value.
        runBlocking { runCatching { block() } }
        TestServer.idle(300)
    }

    /**
     * Throws when no dialog was shown or when the latest one is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Makes one call to [path] that is answered with [code] and an empty body. */
    private fun callAnsweredEmpty(path: String, code: Int, block: suspend () -> Unit) {
        // Only while the block runs, calls whose URL matches are answered with the given code, the
        // reason "error" and an empty body.
        TestServer.callsTo(Regex(path), { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("error")
                .body("".toResponseBody()).build()
        }) { call(block) }
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun everyCallCarriesTheUserHeaders() {
        val activity = start()
        call { ApiClient.serverApi.getPrompts() }
        // The user id header must equal the adid pref, the language header the default locale's
        // tag, and the version header the installed versionCode.
        assertEquals(SampleCountPrefs.pref.getString("adid", ""), server.header("X-USER-UUID"))
        assertEquals(Locale.getDefault().toLanguageTag(), server.header("Accept-Language"))
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
        assertEquals(version.toString(), server.header("X-USER-VERSION"))
        assertEquals("Android", server.header("X-USER-OS"))
    }

    @Test
    fun aClientErrorShowsItsMessageAndAServerErrorTheServerErrorTextAsAToastWithNoActivity() {
        val activity = start()
        // An error answer that has a body shows that body's message, here "no messages" for a
        // fresh user with no history.
        call { ApiClient.serverApi.getLastChatMessage() }
        assertEquals("no messages", latestDialog().message())
        // With no body to read a message from, the server error text shows.
        callAnsweredEmpty("/chatmessages/last", 404) { ApiClient.getServerApi().getLastChatMessage() }
        assertEquals(activity.getString(R.string.server_error), latestDialog().message())

        // With the server down, the call gets no answer at all, and the same server_error text
        // shows.
        server.goDown()
        call { ApiClient.serverApi.getPrompts() }
        assertEquals(activity.getString(R.string.server_error), latestDialog().message())

        // Once the activity is destroyed there is no screen for a dialog, so the error falls back
        // to a toast.
        controller.pause().stop().destroy()
        ShadowDialog.reset()
        call { ApiClient.serverApi.getPrompts() }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(activity.getString(R.string.server_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBannedUserSeesTheServersMessageAndClosingItLeavesTheApp() {
        val activity = start()
        // With no body to read a message from, the banned text shows.
        callAnsweredEmpty("/v2/chatusers", 401) { ApiClient.getServerApi().getChatUser() }
        assertEquals(activity.getString(R.string.banned_user_description), latestDialog().message())
        // After a real ban, the server's own message replaces the fallback text, and confirming
        // the dialog finishes the activity.
        server.ban(SampleCountPrefs.pref.getString("adid", ""))
        call { ApiClient.serverApi.getChatUser() }
        val dialog = latestDialog()
        assertEquals("this user is banned", dialog.message())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.idle(100)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOldVersionIsAskedToUpgradeAndTheButtonOpensTheStore() {
        val activity = start()
        // Requiring a version one above the installed one makes the running app too old.
        server.requireVersion(activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode + 1)
        call { ApiClient.serverApi.getChatUser() }
        val dialog = latestDialog()
        assertEquals(activity.getString(R.string.need_upgrade_descrption), dialog.message())
        assertEquals(activity.getString(R.string.upgrade), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.idle(100)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store link is a market details URI built from the package name.
        assertEquals("market://details?id=" + activity.packageName, intent.dataString)
    }

    @Test
    fun aPremiumOnlyChoiceOpensTheShopAndAnUnreadableUploadShowsInvalidFile() {
        val main = start()
        // The model list loads from the server, hence the idle before its rows are read.
        // childCount covers only rows already laid out, and first throws if no row is named
        // Advanced.
        main.binding!!.textViewCurrentModel.performClick()
        val screen = Robolectric.buildActivity(ModelActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestServer.idle(500)
        val row = (0 until screen.binding!!.recyclerViewModel.childCount).map { screen.binding!!.recyclerViewModel.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewDisplayName)!!.text.toString() == "Advanced" }
        // Choosing the premium-only model as a non-premium user shows please_buy_premium and opens
        // ProductListActivity.
        row.performClick()
        TestServer.idle(500)
        assertEquals(screen.getString(R.string.please_buy_premium), ShadowToast.getTextOfLatestToast())
        assertEquals(ProductListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Uses the app's own OkHttpClient, so the upload gets the same handling as the app's
        // calls. The body is just "%PDF", which is not a readable PDF.
        val client = ApiClient.apiAdapter.callFactory() as OkHttpClient
        val upload = Request.Builder().url(server.baseUrl() + "chatmessages/export").post("%PDF".toRequestBody("application/pdf".toMediaType())).build()
        client.newCall(upload).execute().close()
        TestServer.idle(300)
        assertEquals(screen.getString(R.string.invalid_file), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anOfflineStartShowsTheConnectFailureAndEachCallEndsWithNoBody() {
        TestServer.fresh()
        // The server is stopped before MainActivity is created, so every call made during startup
        // fails.
        server.stop()
        val crashes = TestServer.crashes {
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            TestServer.idle()
            // An offline call must return a response with a null body instead of throwing.
            assertNull(runBlocking { ApiClient.serverApi.getPrompts() }.body())
        }
        // The connect failure's dialog text starts with "ConnectException ", and no chat user is
        // ever set.
        assertTrue(latestDialog().message().startsWith("ConnectException "))
        assertEquals(listOf<Throwable>(), crashes)
        assertNull(controller.get().chatUser)
    }
}
