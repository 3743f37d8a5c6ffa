/*
 * Robolectric tests that drive MainActivity against TestServer and check the chat through the
 * activity's binding and adapter. Each test first calls TestServer.fresh() so it starts from a new
 * server state. It then uses TestServer.idle() to let pending requests and their UI updates finish
 * before it asserts. Every launched controller is kept in screens so the @After hook can pause,
 * stop and destroy it in that order. Rows from adapter.messages are newest first, so index 0 is
 * always the latest message.
 */
package io.syvitra.secretarychat

import android.view.View
import api.ApiClient
import chat.ui.ChatMessage
import io.syvitra.secretarychat.chat.Message
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * JUnit makes a new instance for each test, so this list only ever holds the current test's
     * controllers.
     */
    private val screens = mutableListOf<ActivityController<MainActivity>>()

    /**
     * setup() takes the activity through create, start and resume, and the controller is recorded
     * before the activity is returned.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()

    /** Closed, so they stop answering the app's events in later tests. */
    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }

    private fun start(): MainActivity {
        TestServer.fresh()
        val activity = launch()
        // Lets the launch's requests finish before the agreement view is tapped.
        TestServer.idle()
        activity.binding!!.layoutAgreement.view.performClick()
        return activity
    }

    /**
     * Does not idle, so callers can check the state before the reply arrives.
     */
    private fun send(activity: MainActivity, text: String) {
        activity.binding!!.layoutChat.editTextMessage.setText(text)
        activity.binding!!.layoutChat.imageViewSend.performClick()
    }

    /**
     * Casts every adapter entry; an entry of another type throws ClassCastException.
     */
    private val MainActivity.rows get() = adapter.messages.map { it as ChatMessage }

    @Test
    fun sendingShowsMyMessageThenTheStreamedReplyAndUnlocksTheInput() {
        val activity = start()
        send(activity, "hello there")
        // With no idle yet, row 0 is the typing row and row 1 is my text, and sending stays
        // disabled until the reply ends.
        assertEquals(Message.MessageType.TYPING, activity.rows[0].messageType)
        assertEquals("hello there", activity.rows[1].content!!.message)
        assertFalse(activity.binding!!.layoutChat.imageViewSend.isEnabled)

        TestServer.idle()

        // The last server message is the streamed reply, which now replaces the typing row.
        val last = runBlocking { ApiClient.serverApi.getLastChatMessage().body()!! }
        assertEquals(Message.MessageType.OTHER_TEXT, activity.rows[0].messageType)
        assertEquals(last.content.message, activity.rows[0].content!!.message)
        assertEquals(Message.MessageType.ME_TEXT, activity.rows[1].messageType)
        assertTrue(activity.binding!!.layoutChat.imageViewSend.isEnabled)
    }

    @Test
    fun historyLoadsNewestFirstAndPagesBackToTheOldest() {
        TestServer.fresh()
        // Thirty posts made before launch, keeping their ids; the last one posted must show as row
        // 0.
        val sent = runBlocking { (1..30).map { ApiClient.serverApi.postChatImage(io.syvitra.secretarychat.chat.ChatImageRequest(message = "cat $it")).body()!!.id } }
        val activity = launch()
        TestServer.idle()
        assertEquals(50, activity.rows.size)
        assertEquals(sent.last(), activity.rows[0].id)
        val list = activity.binding!!.layoutChat.recyclerViewChat
        // Scrolls to the bottom twice: the first scroll loads one more page, and the second checks
        // that the short page ends paging.
        val pages = TestServer.callsTo(Regex("/chatmessages")) {
            list.scrollToPosition(activity.rows.size - 1)
            TestServer.idle()
            list.scrollToPosition(activity.rows.size - 1)
            TestServer.idle(500)
        }
        // A full page of 50 asks for the next; the page of 10 after it is the last.
        assertEquals(1, pages.size)
        val ids = activity.rows.map { it.id!! }
        assertEquals(60, ids.size)
        // Equal to its descending sort, so all 60 rows, both pages included, run newest to oldest.
        assertEquals(ids.sortedDescending(), ids)
    }

    @Test
    fun textAndImageModeTogglesAreStoredAndRestored() {
        val activity = start()
        activity.binding!!.layoutChat.imageViewImageType.performClick()
        assertTrue(activity.binding!!.layoutChat.imageViewImageType.isSelected)
        assertFalse(activity.binding!!.layoutChat.imageViewTextType.isSelected)
        // A second activity, launched while the first still lives, must read back the stored image
        // mode and its hint.
        val again = launch()
        assertTrue(again.binding!!.layoutChat.imageViewImageType.isSelected)
        assertEquals(again.getString(R.string.hint_image), again.binding!!.layoutChat.editTextMessage.hint)
    }
}
