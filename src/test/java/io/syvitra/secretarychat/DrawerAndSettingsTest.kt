/*
 * Robolectric tests for the drawer fragment and SettingActivity, all run on MainActivity against
 * TestServer. start() opens the main screen, waits until chatUser has loaded, and taps the
 * agreement view. Navigation works through opened(), which takes the intent the current screen
 * started last and builds that activity from it, the way Android would. TestServer.until polls
 * until its condition holds, so assertions run only after asynchronous loads finish. The @Before
 * and @After hooks set and clear the activity-context property around each test, and they empty
 * StoreShelf so a delivered purchase never carries into the next test.
 */
package io.syvitra.secretarychat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.chat.DataExportDialog
import app.codec.SampleCountPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StoreShelf
import io.syvitra.secretarychat.billing.ProductListActivity
import io.syvitra.secretarychat.image.ImageModelListActivity
import io.syvitra.secretarychat.image.ImageSettingActivity
import io.syvitra.secretarychat.model.ModelActivity
import io.syvitra.secretarychat.setting.SettingActivity
import io.syvitra.secretarychat.setting.SubscribeExternalRequest
import io.syvitra.secretarychat.widget.DrawerFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class DrawerAndSettingsTest {
    // Activities get a display, as on a phone (the image model list sizes its cells from it).
    @Before
    fun activityContexts() {
        // Set before any activity of the test is built, because the property only affects
        // activities built while it is present.
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    @After
    fun emptyTheStore() {
        System.clearProperty("robolectric.createActivityContexts")
        // Without this, a purchase delivered in one test would still be held by the store in the
        // next.
        StoreShelf.clear()
    }

    private fun start(): MainActivity {
        TestServer.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits on chatUser instead of a fixed idle, so drawer and settings values exist before
        // any test compares them.
        TestServer.until { activity.chatUser != null }
        activity.binding!!.layoutAgreement.view.performClick()
        return activity
    }

    private val MainActivity.drawer get() = supportFragmentManager.findFragmentById(R.id.drawer) as DrawerFragment

    /**
     * Not cached: every read makes a new request, so it always shows the server's current user.
     */
    private val user get() = runBlocking { ApiClient.serverApi.getChatUser().body()!! }

    /** The screen [from] started last, which must be a [type], built and resumed as Android would. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so a second call gives the next
        // one, or null if none is queued.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built from the same intent, so its extras reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openSettings(main: MainActivity): SettingActivity {
        // Fires the settings menu item as a tap on the toolbar would.
        main.binding!!.toolbar.menu.performIdentifierAction(R.id.item_setting, 0)
        return opened(main, SettingActivity::class.java)
    }

    /** Clicks the row of [list] that shows [text]. */
    private fun clickRow(list: RecyclerView, text: String) {
        // A lambda, so each poll re-reads the children; RecyclerView only has children for rows
        // that are laid out.
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        TestServer.until { rows().any { texts(it).contains(text) } }
        rows().first { texts(it).contains(text) }.performClick()
    }

    /**
     * Depth-first, collecting the text of every TextView under the view; any other leaf view adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text the newest assistant row of the chat shows. */
    private fun newestReply(activity: MainActivity): String? {
        // Adapter position 0 is the newest row; the result is null if that row is not bound or has
        // no textViewMessageOther.
        val row = activity.binding!!.layoutChat.recyclerViewChat.findViewHolderForAdapterPosition(0)?.itemView
        return row?.findViewById<TextView>(R.id.textViewMessageOther)?.text?.toString()
    }

    private fun send(activity: MainActivity, text: String) {
        activity.binding!!.layoutChat.editTextMessage.setText(text)
        activity.binding!!.layoutChat.imageViewSend.performClick()
        // Waits for both a re-enabled send button and a bound reply text, so the next step sees
        // the finished reply.
        TestServer.until { activity.binding!!.layoutChat.imageViewSend.isEnabled && newestReply(activity) != null }
    }

    /** Taps restore premium and waits for the toast that tells the outcome. */
    private fun restore(settings: SettingActivity) {
        // The count is taken before the tap, so the wait ends only on a new toast and not on an
        // earlier one.
        val toasts = ShadowToast.shownToastCount()
        settings.binding!!.textViewRestorePremium.performClick()
        TestServer.until { ShadowToast.shownToastCount() > toasts }
    }

    @Test
    fun drawerShowsTheUsersModelsAndFollowsModelAndImageModelChanges() {
        val main = start()
        val drawer = main.drawer.binding!!
        TestServer.until { drawer.modelProgress.visibility == View.GONE }
        // Once the progress view is gone, the drawer shows the server's model and image model, and
        // markdown starts checked.
        assertEquals(user.model, drawer.currentModelText.text.toString())
        assertEquals(user.imageModel, drawer.currentImageModelText.text.toString())
        assertTrue(drawer.markDownCheckBox.isChecked)
        assertEquals(View.GONE, drawer.modelProgress.visibility)

        // The other chat model is for premium users.
        StoreShelf.deliver(BillingClient.ProductType.SUBS, Purchase("""{"productId":"premium","orderId":"GPA.1","purchaseToken":"token-1"}""", "sig"))
        // The store holds the purchase and the server records the same order and token, both
        // before the model list opens.
        runBlocking { ApiClient.serverApi.subscribeExternal(SubscribeExternalRequest("GPA.1", "token-1")) }
        drawer.modelLayout.performClick()
        val models = opened(main, ModelActivity::class.java)
        clickRow(models.binding!!.recyclerViewModel, "Advanced")
        TestServer.until { drawer.currentModelText.text.toString() == "Advanced" }
        // The server keeps the id in lower case, while the drawer shows the display name; the
        // drawer changes without being reopened.
        assertEquals("advanced", user.model)
        assertEquals("Advanced", drawer.currentModelText.text.toString())

        drawer.imageModelLayout.performClick()
        val imageSettings = opened(main, ImageSettingActivity::class.java)
        // The image model list is reached through ImageSettingActivity's model row, one screen
        // deeper than the chat model list.
        imageSettings.findViewById<View>(R.id.layoutImageModel)!!.performClick()
        val imageModels = opened(imageSettings, ImageModelListActivity::class.java)
        clickRow(imageModels.findViewById<View>(R.id.recyclerViewModel) as RecyclerView, "Photo")
        TestServer.until { drawer.currentImageModelText.text.toString() == "Photo" }
        assertEquals("Photo", user.imageModel)
        assertEquals("Photo", drawer.currentImageModelText.text.toString())
    }

    @Test
    fun markdownCheckboxIsStoredAndDecidesHowRepliesRender() {
        val main = start()
        send(main, "hello")
        // With markdown on, the shown reply lacks the '> hello' form; once it is off, the next
        // reply shows that form verbatim.
        assertFalse(newestReply(main)!!.contains("> hello"))

        main.drawer.binding!!.markDownLayout.performClick()
        assertFalse(main.drawer.binding!!.markDownCheckBox.isChecked)
        // The default passed is true, so a false result proves the key was written.
        assertFalse(SampleCountPrefs.pref.getBoolean("mark.down", true))
        send(main, "again")
        assertTrue(newestReply(main)!!.contains("> again"))
    }

    @Test
    fun modeIconSwitchesNightModeAndIsStored() {
        val main = start()
        val drawer = main.drawer.binding!!
        // createdFromResId tells which drawable the icon was given: sun before the tap, night_mode
        // after it.
        assertEquals(R.drawable.sun, shadowOf(drawer.modeImage.drawable).createdFromResId)
        drawer.modeImage.performClick()
        // The default passed is false, so true proves the tap stored it; the app-wide night mode
        // changes as well.
        assertTrue(SampleCountPrefs.pref.getBoolean("dark.mode", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.night_mode, shadowOf(drawer.modeImage.drawable).createdFromResId)
    }

    @Test
    fun drawerEntriesOpenTheShopModelsAndImageSettings() {
        val main = start()
        val drawer = main.drawer.binding!!
        drawer.tokenShopText.performClick()
        // Each click queues one intent and each nextStartedActivity call pops one, so every
        // assertion sees the intent its own click started.
        assertEquals(ProductListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        drawer.modelLayout.performClick()
        assertEquals(ModelActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        drawer.imageModelLayout.performClick()
        assertEquals(ImageSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun toolbarSettingItemOpensTheSettings() {
        val settings = openSettings(start())
        assertEquals(settings.getString(R.string.label_settings), settings.title)
    }

    @Test
    fun userCodeIsShownAndTappingCopiesIt() {
        val settings = openSettings(start())
        // The code loads asynchronously, so the test waits for non-empty text before copying it.
        TestServer.until { settings.binding!!.textViewUserCode.text.isNotEmpty() }
        val code = settings.binding!!.textViewUserCode.text.toString()
        assertEquals(user.userCode, code)
        settings.binding!!.layoutUserCode.performClick()
        val clipboard = settings.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsTokenShopOpensTheShop() {
        val settings = openSettings(start())
        settings.binding!!.textViewTokenShop.performClick()
        assertEquals(ProductListActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearHistoryAsksThenDeletesTheHistoryAndEmptiesTheChat() {
        val main = start()
        send(main, "hello")
        // Two rows: my message and the reply.
        assertEquals(2, main.adapter.messages.size)
        val settings = openSettings(main)
        settings.binding!!.textViewClearChatList.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog is only showing, so the server still holds both messages;
        // getChatMessages(null, 10) reads a first page of up to ten.
        assertEquals(2, runBlocking { ApiClient.serverApi.getChatMessages(null, 10).body()!! }.size)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the positive button deletes; the open chat then empties without being reopened.
        TestServer.until { main.adapter.messages.isEmpty() }
        assertEquals(0, runBlocking { ApiClient.serverApi.getChatMessages(null, 10).body()!! }.size)
        assertEquals(0, main.adapter.messages.size)
    }

    @Test
    fun exportRefusesAnInvalidAddressThenSendsToAValidOne() {
        val main = start()
        send(main, "hello")
        val settings = openSettings(main)
        settings.binding!!.textViewExportChatList.performClick()
        // The dialog is added as a fragment with this tag, which may happen after the click
        // returns.
        TestServer.until { settings.supportFragmentManager.findFragmentByTag("DataExportDialog") != null }
        val dialog = settings.supportFragmentManager.findFragmentByTag("DataExportDialog") as DataExportDialog
        val views = dialog.binding!!
        views.editTextEmail.setText("not an address")
        views.confirm.performClick()
        // The check runs after a short idle; an invalid address shows the error text and records
        // no export.
        TestServer.idle(300)
        assertEquals(View.VISIBLE, views.textViewInvalidEmail.visibility)
        assertNull(exportedTo())

        views.editTextEmail.setText("me@example.com")
        // Editing the field hides the error at once, with no idle needed.
        assertEquals(View.GONE, views.textViewInvalidEmail.visibility)
        views.confirm.performClick()
        // A successful export closes the dialog, so the wait ends when the tagged fragment is
        // gone.
        TestServer.until { settings.supportFragmentManager.findFragmentByTag("DataExportDialog") == null }
        assertEquals("me@example.com", exportedTo())
        assertEquals("Sent to me@example.com", ShadowToast.getTextOfLatestToast())
        assertNull(settings.supportFragmentManager.findFragmentByTag("DataExportDialog"))
    }

    @Test
    fun privacyTermsAndRateOpenTheirAddresses() {
        val settings = openSettings(start())
        val views = settings.binding!!
        // Each click is followed at once by its pop, so the list keeps the order privacy, terms,
        // rate.
        val shown = listOf(views.textViewPrivacyPolicy, views.textViewTermOfUse, views.textViewRateUs).map {
            it.performClick()
            shadowOf(settings).nextStartedActivity
        }
        assertTrue(shown.all { it.action == Intent.ACTION_VIEW })
        assertEquals(
            listOf(
                Uri.parse("https://www.assistant.example/privacy.html"),
                Uri.parse("https://www.assistant.example/eula.html"),
                Uri.parse("market://details?id=" + settings.packageName),
            ),
            shown.map { it.data },
        )
    }

    @Test
    fun restorePremiumWithNoPurchaseTellsThereIsNone() {
        val settings = openSettings(start())
        restore(settings)
        assertEquals(settings.getString(R.string.no_premium), ShadowToast.getTextOfLatestToast())
        assertFalse(user.premium)
        // With no held purchase, nothing is started and the user stays non-premium.
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun restorePremiumSendsTheHeldPurchaseAndTheServerDecides() {
        val settings = openSettings(start())
        StoreShelf.deliver(
            BillingClient.ProductType.SUBS,
            Purchase("""{"productId":"premium","orderId":"GPA.7","purchaseToken":"token-7","packageName":"${settings.packageName}"}""", "sig"),
        )
        restore(settings)
        // The server does not know this order yet, so restoring shows the already_premium text and
        // starts nothing.
        assertEquals(settings.getString(R.string.already_premium), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(settings).nextStartedActivity)

        // Once the server knows the subscription, restoring succeeds and the app starts over.
        runBlocking { ApiClient.serverApi.subscribeExternal(SubscribeExternalRequest("GPA.7", "token-7")) }
        restore(settings)
        assertEquals(settings.getString(R.string.premium_restored), ShadowToast.getTextOfLatestToast())
        // The settings screen finishes and MainActivity is started again.
        assertTrue(settings.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun versionShowsTheVersionName() {
        val settings = openSettings(start())
        assertEquals("1.0", settings.binding!!.textViewVersion.text.toString())
    }

    /** The address the server last exported the history to (the stand-in keeps it to itself). */
    private fun exportedTo(): String? {
        // Reads a private field named server through reflection, then that object's exportEmail
        // field; null means no export yet, and a renamed field throws NoSuchFieldException.
        val holder = TestServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(TestServer)
        return holder.javaClass.getDeclaredField("exportEmail").apply { isAccessible = true }.get(holder) as String?
    }
}
