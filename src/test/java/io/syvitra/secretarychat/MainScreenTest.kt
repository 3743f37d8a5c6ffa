/*
 * Exercises the main chat screen end to end under Robolectric: the agreement, sending and streamed
 * replies, failure and resend, spending the last token, clearing history from settings, the
 * header's balance, labels and recharge countdown, and the screens its labels open. Tests reset
 * TestServer through start() or directly, and every activity is built through open(), which
 * registers its controller so closeScreens() can destroy it. launch() waits until the user and the
 * first history page are loaded. Rows come from the adapter with the newest at index 0, and are
 * compared against getChatMessages on the server.
 */
package io.syvitra.secretarychat

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import chat.ui.ChatMessage
import io.syvitra.secretarychat.billing.ProductListActivity
import io.syvitra.secretarychat.chat.ChatImageRequest
import io.syvitra.secretarychat.chat.Message
import io.syvitra.secretarychat.model.ModelActivity
import io.syvitra.secretarychat.plugin.PluginActivity
import io.syvitra.secretarychat.plugin.PluginRequest
import io.syvitra.secretarychat.prompt.PromptListActivity
import io.syvitra.secretarychat.setting.SettingActivity
import io.syvitra.secretarychat.widget.InfiniteRecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val screens = mutableListOf<ActivityController<*>>()

    // The event bus outlives a test: screens left open would answer the next test's events.
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /**
     * rows is the exact history size to wait for, so callers pass what the server already holds,
     * for example 38 after nineteen image requests.
     */
    private fun launch(rows: Int = 0): MainActivity {
        val activity = open(MainActivity::class.java)
        val list = activity.binding!!.layoutChat.recyclerViewChat as InfiniteRecyclerView<*>
        // The first page of the history must be in before the user sends, or it would bring the sent rows again.
        TestServer.until { activity.chatUser != null && list.loadJob?.isCompleted == true && activity.rows.size == rows }
        return activity
    }

    private fun start(): MainActivity {
        TestServer.fresh()
        val activity = launch()
        activity.binding!!.layoutAgreement.view.performClick()
        return activity
    }

    private fun send(activity: MainActivity, text: String) {
        activity.binding!!.layoutChat.editTextMessage.setText(text)
        activity.binding!!.layoutChat.imageViewSend.performClick()
    }

    /** Sends while the stream's address leads nowhere, so the streamed reply fails. */
    private fun sendFailing(activity: MainActivity, text: String) {
        // The current value is kept so finally restores it even if the wait throws, keeping later
        // tests pointed at the test server.
        val server = System.getProperty("secretarychat.server")
        // Nothing is expected to listen on port 1 of the loopback address, so the connection fails
        // quickly.
        System.setProperty("secretarychat.server", "http://127.0.0.1:1/")
        try {
            send(activity, text)
            // The wait ends once send is enabled again after the failed reply, and always before
            // the property is restored.
            TestServer.until { activity.binding!!.layoutChat.imageViewSend.isEnabled }
        } finally {
            System.setProperty("secretarychat.server", server)
        }
    }

    /**
     * Every adapter item is cast to ChatMessage; any other item type there would throw.
     */
    private val MainActivity.rows get() = adapter.messages.map { it as ChatMessage }

    /**
     * Reads up to 50 stored messages with no cursor; the tests treat index 0 as the newest.
     */
    private fun serverMessages() = runBlocking { ApiClient.serverApi.getChatMessages(null, 50).body()!! }

    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    /** The view of row [position] of the main chat list, drawn. */
    private fun row(activity: MainActivity, position: Int): View {
        // Advancing the main looper a second lets pending layout run;
        // findViewHolderForAdapterPosition returns null for a row not laid out, and the !! then
        // fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.binding!!.layoutChat.recyclerViewChat.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row of a list screen that shows [text], once the list is there. */
    private fun tapRow(list: RecyclerView, text: String) {
        TestServer.until { (list.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // find returns the TextView itself, which may have no listener, so the loop climbs to the
        // ancestor that handles the click.
        var view: View = find(list, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Depth-first search returning the first TextView, in child order, whose text equals text
     * exactly.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * A reply counts as in only when the newest row is the other side's text and send is enabled
     * again.
     */
    private fun answered(activity: MainActivity) =
        activity.rows.firstOrNull()?.messageType == Message.MessageType.OTHER_TEXT && activity.binding!!.layoutChat.imageViewSend.isEnabled

    @Test
    fun afterStartAndAFirstMessageTheAgreementDoesNotShowAgain() {
        val activity = start()
        send(activity, "hi")
        TestServer.until { answered(activity) }

        // A second main screen loads 2 stored rows, the message and its reply, and skips the
        // agreement.
        val again = launch(rows = 2)
        assertEquals(View.GONE, again.binding!!.layoutAgreement.root.visibility)
        assertEquals(View.VISIBLE, again.binding!!.layoutChat.root.visibility)
    }

    @Test
    fun aFailedStreamRemovesTheTypingRowAndMarksMyMessageFailed() {
        val activity = start()
        sendFailing(activity, "are you there")

        // Only the user's own row remains; the typing row is gone.
        assertEquals(1, activity.rows.size)
        val mine = activity.rows[0]
        assertEquals(Message.MessageType.ME_TEXT, mine.messageType)
        assertTrue(mine.isError)
        assertEquals(View.VISIBLE, row(activity, 0).findViewById<View>(R.id.imageViewError)!!.visibility)
        assertTrue(activity.binding!!.layoutChat.imageViewSend.isEnabled)
        assertTrue(serverMessages().isEmpty())
    }

    @Test
    fun sendingTheLastTokenShowsAZeroBalanceAndTheNextSendOpensTheShopInstead() {
        TestServer.fresh()
        // Each of the nineteen image requests stores two rows, hence rows = 38; starting from the
        // 20 tokens the header test shows, the message sent next spends the last one.
        runBlocking { repeat(19) { ApiClient.serverApi.postChatImage(ChatImageRequest(message = "cat $it")) } }
        val activity = launch(rows = 38)
        send(activity, "the last one")
        // The wait also requires totalQuota of 0, so the header is checked only after the balance
        // is in.
        TestServer.until { answered(activity) && activity.chatUser!!.totalQuota == 0L }
        assertEquals("0 TOKEN", activity.binding!!.ticketViewToken.text)

        send(activity, "one more")

        // With no tokens the send is refused: a toast shows, the shop opens, the text stays in the
        // field, and both list and server stay at 38 + 2 = 40 rows.
        assertEquals("All tokens have been spent, please wait for the next automatic recharge", ShadowToast.getTextOfLatestToast())
        assertEquals(ProductListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(40, activity.rows.size)
        assertEquals("one more", activity.binding!!.layoutChat.editTextMessage.text.toString())
        assertEquals(40, serverMessages().size)
    }

    @Test
    fun tappingAFailedMessagesErrorIconSendsItAgain() {
        val activity = start()
        sendFailing(activity, "second try")

        val mine = activity.rows[0]
        // Records the row object at each range change, to prove the resend redraws the same
        // object.
        val redrawn = mutableListOf<ChatMessage>()
        activity.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                redrawn.add(activity.rows[positionStart])
            }
        })
        row(activity, 0).findViewById<View>(R.id.imageViewError)!!.performClick()
        TestServer.until { answered(activity) }

        val sent = serverMessages()
        // (Main screens that other test files leave open answer the resend too, so it may come more than once.)
        assertEquals("second try", sent[1].content.message)
        // sent[0] is the reply and sent[1] the resent text, matching rows 0 and 1.
        assertEquals(sent[0].content.message, activity.rows[0].content!!.message)
        assertEquals(2, activity.rows.size)
        // The resend reuses the original row object with its error cleared instead of adding a
        // copy, so the list stays at two rows.
        assertTrue(activity.rows[1] === mine)
        assertFalse(mine.isError)
        // The message-updated event has redrawn the row without its error icon.
        assertTrue(redrawn.any { it === mine })
        assertEquals(View.GONE, row(activity, 1).findViewById<View>(R.id.imageViewError)!!.visibility)
    }

    @Test
    fun clearingTheChatInTheSettingsEmptiesTheList() {
        val activity = start()
        send(activity, "something to clear")
        TestServer.until { answered(activity) }
        assertEquals(2, activity.rows.size)

        shadowOf(activity).clickMenuItem(R.id.item_setting)
        // Opens settings from the options menu, then builds SettingActivity from the intent that
        // click started.
        val settings = opened(activity, SettingActivity::class.java)
        settings.binding!!.textViewClearChatList.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.until { activity.rows.isEmpty() }

        assertTrue(activity.rows.isEmpty())
        assertTrue(serverMessages().isEmpty())
    }

    @Test
    fun theHeaderShowsTheUsersBalanceAndLabelsAndTheCountdownTicks() {
        TestServer.fresh()
        runBlocking {
            // Prompt 2 and the calculator plugin are set before launch; the test expects them to
            // show as Proofreader and Calculator on the first load.
            ApiClient.serverApi.updateChatUserPrompt(2)
            ApiClient.serverApi.updatePlugin(PluginRequest("calculator"))
        }
        val activity = launch()
        val binding = activity.binding!!
        val user = activity.chatUser!!
        assertEquals("20 TOKEN", binding.ticketViewToken.text)
        assertEquals("standard", binding.textViewCurrentModel.text.toString())
        assertEquals("Proofreader", binding.textViewPrompt.text.toString())
        assertEquals("Calculator", binding.textViewPlugin.text.toString())

        // Formats seconds as hours, minutes and seconds inside until_recharge; 3725 seconds gives
        // 01:02:05.
        fun left(seconds: Long) = activity.getString(R.string.until_recharge,
            String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60))
        assertEquals(left(user.rechargeQuotaSecondsLeft), binding.ticketViewRemainTime.text)
        // Advancing 3.5 seconds is expected to take exactly 3 seconds off, one tick per whole
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(left(user.rechargeQuotaSecondsLeft - 3), binding.ticketViewRemainTime.text)

        // A refresh starts a new countdown and stops the old one.
        val countdown = activity.quotaJob!!
        activity.refresh()
        // Compares by identity, so only a new job object ends the wait.
        TestServer.until { activity.quotaJob !== countdown }
        assertNotSame(countdown, activity.quotaJob)
        assertTrue(countdown.isCancelled)
    }

    @Test
    fun tappingTheHeaderLabelsOpensTheShopAndThePromptModelAndPluginLists() {
        val activity = start()
        val binding = activity.binding!!
        // Each nextStartedActivity call takes one intent off the queue, so each assertion sees
        // only the screen opened by the click just before it.
        binding.leftPanel.performClick()
        assertEquals(ProductListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.textViewPrompt.performClick()
        assertEquals(PromptListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.textViewCurrentModel.performClick()
        assertEquals(ModelActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.textViewPlugin.performClick()
        assertEquals(PluginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickingAModelPromptOrPluginUpdatesItsHeaderLabel() {
        val activity = start()
        val binding = activity.binding!!

        binding.textViewCurrentModel.performClick()
        val models = opened(activity, ModelActivity::class.java)
        // Tapping Standard is expected to show STANDARD, uppercased, in the header.
        tapRow(models.binding.recyclerViewModel, "Standard")
        TestServer.until { binding.textViewCurrentModel.text.toString() == "STANDARD" }
        assertEquals("STANDARD", binding.textViewCurrentModel.text.toString())

        binding.textViewPrompt.performClick()
        val prompts = opened(activity, PromptListActivity::class.java)
        // The prompt list is found by its view id instead of through a binding.
        tapRow(prompts.findViewById<View>(R.id.recyclerView) as RecyclerView, "Travel guide")
        TestServer.until { binding.textViewPrompt.text.toString() == "Travel guide" }
        assertEquals("Travel guide", binding.textViewPrompt.text.toString())

        binding.textViewPlugin.performClick()
        val plugins = opened(activity, PluginActivity::class.java)
        tapRow(plugins.binding.recyclerView, "Web search")
        TestServer.until { binding.textViewPlugin.text.toString() == "Web search" }
        assertEquals("Web search", binding.textViewPlugin.text.toString())

        // The server must hold the chosen prompt and plugin names, not only the labels; the model
        // is checked through its label alone.
        val user = runBlocking { ApiClient.serverApi.getChatUser().body()!! }
        assertEquals("Travel guide", user.promptAct)
        assertEquals("Web search", user.plugin)
    }
}
