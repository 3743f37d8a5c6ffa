/*
 * Drives the prompt, model and plugin list screens from the main screen under Robolectric,
 * checking what each list shows and what a tap changes on the server and in the main screen's
 * labels. Each test begins with start(), which resets TestServer and waits for the main screen's
 * user. open() then clicks a header label, checks the intent it fired, and builds the target
 * screen from that intent. Rows are read from the attached children of a RecyclerView by a text
 * view id. The user getter asks the server afresh on each read, so assertions after a tap see the
 * stored value.
 */
package io.syvitra.secretarychat

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.codec.SampleCountPrefs
import app.prompt.PromptSelectDialog
import app.ui.DialogPromptSelectBinding
import app.ui.PromptListBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StoreShelf
import io.syvitra.secretarychat.billing.PurchaseRequest
import io.syvitra.secretarychat.model.ModelActivity
import io.syvitra.secretarychat.plugin.PluginActivity
import io.syvitra.secretarychat.prompt.PromptListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    private fun start(): MainActivity {
        TestServer.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every label click and list screen here depends on the user the main screen fetched, so
        // nothing proceeds until chatUser is set.
        TestServer.until { activity.chatUser != null }
        return activity
    }

    /** Clicks a main-screen label and launches the screen it started, until its [list] shows rows. */
    private inline fun <reified T : Activity> open(main: MainActivity, label: TextView, crossinline list: T.() -> RecyclerView): T {
        label.performClick()
        // The click only records an intent; nextStartedActivity takes it off the queue, and the
        // screen is built from that same intent so any extras it carries reach T.
        val intent = shadowOf(main).nextStartedActivity
        // Fails fast when the label opens a different screen than the type parameter names.
        assertEquals(T::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(T::class.java, intent).setup().get()
        // childCount counts attached row views, so this holds only once the list has been laid out
        // with data, not merely once an adapter is set.
        TestServer.until { screen.list().childCount > 0 }
        return screen
    }

    /**
     * Returns the text of the textId view in every attached row, top to bottom; a row without that
     * view fails on the !!, so the id must match the row layout.
     */
    private fun RecyclerView.rows(textId: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(textId)!!.text.toString() }

    /**
     * Picks the first attached row whose textId view reads exactly text; first() throws
     * NoSuchElementException when none matches.
     */
    private fun RecyclerView.row(text: String, textId: Int) = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(textId)!!.text.toString() == text }

    /**
     * A blocking server call on every read, so each use reflects what the server holds at that
     * moment.
     */
    private val user get() = runBlocking { ApiClient.serverApi.getChatUser().body()!! }

    private val PromptListActivity.list get() = (binding as PromptListBinding).recyclerView

    @Test
    fun promptListShowsNoneFirstAndTheSearchFieldFiltersIt() {
        val main = start()
        val screen = open<PromptListActivity>(main, main.binding!!.textViewPrompt) { list }
        assertEquals(listOf("None", "Translator", "Proofreader", "Travel guide"), screen.list.rows(R.id.textViewPrompt))

        val search = (screen.binding as PromptListBinding).editTextSearch
        // Uppercase TRA still matches Translator and Travel guide, so the filter ignores case, and
        // None drops out; the 200 ms idle lets the filter apply before rows are read.
        search.setText("TRA")
        TestServer.idle(200)
        assertEquals(listOf("Translator", "Travel guide"), screen.list.rows(R.id.textViewPrompt))

        search.setText("")
        TestServer.idle(200)
        assertEquals(4, screen.list.childCount)
        search.setText("proof")
        // The search key is pressed here too, checking that the editor action filters like typing
        // does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.idle(200)
        assertEquals(listOf("Proofreader"), screen.list.rows(R.id.textViewPrompt))
    }

    @Test
    fun choosingAPromptSetsItAndNoneClearsItThenTheLabelFollowsAndTheScreenCloses() {
        val main = start()
        var screen = open<PromptListActivity>(main, main.binding!!.textViewPrompt) { list }
        screen.list.row("Travel guide", R.id.textViewPrompt).performClick()
        // The screen finishing is the signal that the choice was stored, so the server read below
        // follows it.
        TestServer.until { screen.isFinishing }
        assertEquals("Travel guide", user.promptAct)
        assertEquals("Travel guide", main.binding!!.textViewPrompt.text.toString())
        assertTrue(screen.isFinishing)

        screen = open<PromptListActivity>(main, main.binding!!.textViewPrompt) { list }
        screen.list.row("None", R.id.textViewPrompt).performClick()
        TestServer.until { screen.isFinishing }
        // None stores no prompt at all, and the label falls back to the select_prompt string.
        assertNull(user.promptAct)
        assertEquals(main.getString(R.string.select_prompt), main.binding!!.textViewPrompt.text.toString())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun promptDescriptionShowsUntilDoNotShowAgainIsPressed() {
        val main = start()
        var screen = open<PromptListActivity>(main, main.binding!!.textViewPrompt) { list }
        // The description dialog is looked up by its fragment tag; the cast fails if another
        // fragment holds that tag.
        var dialog = screen.supportFragmentManager.findFragmentByTag("PromptSelectDialog") as PromptSelectDialog
        (dialog.binding as DialogPromptSelectBinding).confirmButton.performClick()
        TestServer.idle(200)
        assertFalse(dialog.isAdded)
        // Confirm only dismisses: the flag stays at its default false, so the dialog comes back on
        // the next open.
        assertFalse(SampleCountPrefs.pref.getBoolean("no.more.show.prompt.description", false))

        screen = open<PromptListActivity>(main, main.binding!!.textViewPrompt) { list }
        dialog = screen.supportFragmentManager.findFragmentByTag("PromptSelectDialog") as PromptSelectDialog
        (dialog.binding as DialogPromptSelectBinding).noMoreShowButton.performClick()
        TestServer.idle(200)
        assertFalse(dialog.isAdded)
        // The do-not-show button writes true under the key this test reads, and the third open
        // then finds no dialog.
        assertTrue(SampleCountPrefs.pref.getBoolean("no.more.show.prompt.description", false))

        screen = open<PromptListActivity>(main, main.binding!!.textViewPrompt) { list }
        assertNull(screen.supportFragmentManager.findFragmentByTag("PromptSelectDialog"))
    }

    @Test
    fun choosingAModelSetsItThenTheHeaderAndDrawerFollowAndTheScreenCloses() {
        val main = start()
        // A subscription purchase is placed in StoreShelf and registered with the server first, so
        // the user may choose Advanced.
        StoreShelf.deliver(BillingClient.ProductType.SUBS, Purchase("""{"productId":"premium","orderId":"order-1","purchaseToken":"token-1"}""", "sig"))
        runBlocking { ApiClient.serverApi.subscribePurchase(PurchaseRequest("premium", "token-1", "order-1", "io.syvitra.secretarychat", "{}")) }
        val screen = open<ModelActivity>(main, main.binding!!.textViewCurrentModel) { binding!!.recyclerViewModel }
        assertEquals(listOf("Standard", "Advanced"), screen.binding!!.recyclerViewModel.rows(R.id.textViewDisplayName))

        screen.binding!!.recyclerViewModel.row("Advanced", R.id.textViewDisplayName).performClick()
        TestServer.until { screen.isFinishing }
        // The server stores the lowercase id, the main header shows it uppercased, and the drawer
        // shows the display name.
        assertEquals("advanced", user.model)
        assertEquals("ADVANCED", main.binding!!.textViewCurrentModel.text.toString())
        val drawer = main.supportFragmentManager.findFragmentById(R.id.drawer) as io.syvitra.secretarychat.widget.DrawerFragment
        assertEquals("Advanced", drawer.binding!!.currentModelText.text.toString())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPremiumModelRefusedByTheServerKeepsTheModelAndTheScreen() {
        val main = start()
        val screen = open<ModelActivity>(main, main.binding!!.textViewCurrentModel) { binding!!.recyclerViewModel }
        screen.binding!!.recyclerViewModel.row("Advanced", R.id.textViewDisplayName).performClick()
        // With no purchase the server refuses Advanced; a fixed 500 ms idle is used because no
        // finish will come to wait for.
        TestServer.idle(500)
        assertEquals("standard", user.model)
        assertEquals("standard", main.binding!!.textViewCurrentModel.text.toString())
        // The screen stays open for another choice, and both the stored model and the header keep
        // the previous value.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun choosingAPluginSetsItAndNoneClearsItThenTheLabelFollowsAndTheScreenCloses() {
        val main = start()
        var screen = open<PluginActivity>(main, main.binding!!.textViewPlugin) { binding!!.recyclerView }
        assertEquals(listOf("None", "Web search", "Calculator"), screen.binding!!.recyclerView.rows(R.id.textViewDisplayName))

        screen.binding!!.recyclerView.row("Calculator", R.id.textViewDisplayName).performClick()
        TestServer.until { screen.isFinishing }
        assertEquals("Calculator", user.plugin)
        assertEquals("Calculator", main.binding!!.textViewPlugin.text.toString())
        assertTrue(screen.isFinishing)

        screen = open<PluginActivity>(main, main.binding!!.textViewPlugin) { binding!!.recyclerView }
        screen.binding!!.recyclerView.row("None", R.id.textViewDisplayName).performClick()
        TestServer.until { screen.isFinishing }
        // None clears the plugin, and the label shows the plugin_setting string again.
        assertNull(user.plugin)
        assertEquals(main.getString(R.string.plugin_setting), main.binding!!.textViewPlugin.text.toString())
        assertTrue(screen.isFinishing)
    }
}
