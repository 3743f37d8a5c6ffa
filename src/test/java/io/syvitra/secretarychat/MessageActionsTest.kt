/*
 * Drives the chat screen's message action sheets end to end under Robolectric, against TestServer
 * and the shadowed platform services. start() seeds a fresh user with one prompt and the image
 * drawn for it, builds MainActivity and waits for both rows. row() forces a layout so view holders
 * exist, and the open helpers tap a row and return the MessageActionDialog found by its tag. Each
 * test then clicks one sheet action and checks the clipboard, started intents, toasts, MediaStore,
 * the speech engine or the server. sheet() and row() idle the main looper first, so posted work
 * such as the sheet's fragment commit has run before the lookup.
 */
package io.syvitra.secretarychat

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import api.ApiClient
import app.chat.ui.MessageActionDialog
import app.chat.ui.SpeechDialog
import chat.ui.ChatMessage
import io.syvitra.secretarychat.chat.ChatImageRequest
import io.syvitra.secretarychat.chat.Message
import io.syvitra.secretarychat.chat.balloon.EditContentActivity
import io.syvitra.secretarychat.chat.balloon.TextFullScreenActivity
import io.syvitra.secretarychat.photo.PhotoViewActivity
import io.syvitra.secretarychat.widget.DrawerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import testing.TestServer
import java.io.FileInputStream
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {
    /** A new user whose history holds [prompt] (mine) and the image drawn for it. */
    private fun start(prompt: String = "cat"): MainActivity {
        // Resets TestServer first, so the history holds only what this helper posts.
        TestServer.fresh()
        runBlocking {
            // The image is posted and fetched before MainActivity exists, so the activity loads
            // both messages from history. body()!! fails the test at once if the post is refused.
            val id = ApiClient.serverApi.postChatImage(ChatImageRequest(message = prompt)).body()!!.id
            ApiClient.serverApi.fetchChatImage(id)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for exactly two rows: the ME_TEXT prompt and the OTHER_IMAGE reply that openMyText
        // and openImage look up.
        TestServer.until { activity.rows.size == 2 }
        // Taps the agreement layout's view before returning; ShopTest's main() does the same after
        // startup.
        activity.binding!!.layoutAgreement.view.performClick()
        return activity
    }

    /**
     * Every adapter entry is cast to ChatMessage, so an entry of another type throws
     * ClassCastException here.
     */
    private val MainActivity.rows get() = adapter.messages.map { it as ChatMessage }

    private fun MainActivity.row(type: Message.MessageType): View {
        // Runs posted main-thread work so the adapter's latest changes reach the list before it is
        // laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = binding!!.layoutChat.recyclerViewChat
        // Robolectric does not lay views out on its own, and findViewHolderForAdapterPosition
        // returns null for positions with no bound holder. The list is therefore measured and laid
        // out at a fixed 1080 by 1920 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // If no row has the type, indexOfFirst gives -1, no holder is found and the !! throws.
        // When several rows share a type, the first one is used.
        return list.findViewHolderForAdapterPosition(rows.indexOfFirst { it.messageType == type })!!.itemView
    }

    private fun androidx.fragment.app.FragmentActivity.sheet(): MessageActionDialog? {
        // Idles so that a pending show or dismiss has committed. The result is null once the sheet
        // is dismissed, which the action tests assert.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag("MessageActionDialog") as MessageActionDialog?
    }

    /** Taps my text row and returns its action sheet. */
    private fun MainActivity.openMyText(): MessageActionDialog {
        // Taps the message text itself, not a more button; the image row uses imageViewMore
        // instead.
        row(Message.MessageType.ME_TEXT).findViewById<View>(R.id.textViewMessageMe)!!.performClick()
        return sheet()!!
    }

    /** Taps the image row's more button and returns its action sheet. */
    private fun MainActivity.openImage(): MessageActionDialog {
        row(Message.MessageType.OTHER_IMAGE).findViewById<View>(R.id.imageViewMore)!!.performClick()
        return sheet()!!
    }

    /**
     * Reads the newest message from the server on each call, so a test that sends more messages
     * sees the latest one.
     */
    private fun lastMessage() = runBlocking { ApiClient.serverApi.getLastChatMessage().body()!! }

    /** Whether the stand-in server holds the message [id] as reported (it tells no client). */
    private fun reported(id: Long): Boolean {
        // Reads TestServer's private static field server by reflection, hence get(null). Renaming
        // server, messages, id or reported in TestServer breaks this helper at run time.
        val server = TestServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null)
        val messages = server.javaClass.getDeclaredField("messages").apply { isAccessible = true }.get(server) as List<*>
        // first throws NoSuchElementException when no stored message has the id; the field value
        // is compared with equals against the boxed id.
        val message = messages.first { m -> m!!.javaClass.getDeclaredField("id").apply { isAccessible = true }.get(m) == id }!!
        return message.javaClass.getDeclaredField("reported").apply { isAccessible = true }.getBoolean(message)
    }

    /** Lets the language be found, then starts the last engine made, as the system does. */
    private fun engineStarted(): TextToSpeech {
        // The speak click creates the engine, so the looper is idled before asking the shadow for
        // the last instance.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()!!
        // The shadow never calls onInit by itself, so this call plays the part of the system
        // reporting the engine ready before the language and spoken text are checked.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts
    }

    /** The labels of the sheet's actions a user sees, in the sheet's order. */
    private fun MessageActionDialog.shown(): List<String> {
        // Every child of the sheet's root is cast to TextView, so adding a child of another kind
        // to the layout breaks this helper. Hidden actions are dropped by their visibility, which
        // keeps the layout's order.
        val root = binding!!.root as android.view.ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .map { (it as android.widget.TextView).text.toString() }
    }

    @Test
    fun eachSheetShowsTheActionsItsEntryAllows() {
        val activity = start()
        fun labels(vararg ids: Int) = ids.map { activity.getString(it) }
        val copy = R.string.label_copy
        val edit = R.string.label_edit
        val share = R.string.label_share
        val delete = R.string.label_delete
        assertEquals(labels(copy, edit, share, R.string.label_full_screen), activity.openMyText().shown())
        // Each sheet is dismissed before the next is opened, so sheet() finds the new one by the
        // shared tag.
        activity.sheet()!!.dismiss()
        assertEquals(labels(copy, edit, share, R.string.label_zoom_in, R.string.label_web, R.string.label_save_image, R.string.label_report, delete), activity.openImage().shown())
        activity.sheet()!!.dismiss()

        activity.openMyText().binding!!.textViewFullScreenText.performClick()
        // nextStartedActivity pops the intent the full-screen action started, and the screen is
        // built from it so that it gets the same extras.
        val screen = Robolectric.buildActivity(TextFullScreenActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(screen).clickMenuItem(R.id.item_more)
        assertEquals(labels(copy, edit, share, R.string.label_speech, delete), screen.sheet()!!.shown())
    }

    @Test
    fun copyAndShareOfAnImageGiveItsUrl() {
        val activity = start()
        val url = lastMessage().content.url
        activity.openImage().binding!!.textViewCopy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text)
        // The image sheet is opened again for share; openImage finds whichever sheet is current by
        // its tag.
        activity.openImage().binding!!.textViewShare.performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertEquals(url, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun copyPutsTheTextOnTheClipboardWithAToast() {
        val activity = start()
        activity.openMyText().binding!!.textViewCopy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("cat", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        // The sheet must be gone after copying, as it is after share, save, report and delete.
        assertNull(activity.sheet())
    }

    @Test
    fun shareOffersTheTextToOtherApps() {
        val activity = start()
        activity.openMyText().binding!!.textViewShare.performClick()
        // Share goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND with the prompt as
        // EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("cat", send.getStringExtra(Intent.EXTRA_TEXT))
        assertNull(activity.sheet())
    }

    @Test
    fun webOpensTheImageUrl() {
        val activity = start()
        // Web starts ACTION_VIEW on the image URL itself, so another app opens it.
        activity.openImage().binding!!.textViewWeb.performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(lastMessage().content.url, view.dataString)
    }

    @Test
    fun zoomShowsTheImageFullScreen() {
        val activity = start()
        activity.openImage().binding!!.textViewZoomIn.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, intent.component!!.className)
        // PhotoViewActivity is built from the started intent and gets its picture later, so the
        // test waits for the ImageView to have a drawable.
        val photo = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        val image = photo.findViewById<android.widget.ImageView>(R.id.imageView)!!
        TestServer.until { image.drawable != null }
        assertNotNull(image.drawable)
    }

    @Test
    fun saveImageWritesItToTheGalleryWithAToast() {
        val activity = start()
        activity.openImage().binding!!.textViewSaveImage.performClick()
        // Saving completes after the click returns, so the test waits for the first toast.
        TestServer.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast())
        assertNull(activity.sheet())
        // The query takes the first row of the external images table. Its name must be digits plus
        // .jpg, and its MIME type must be image/jpeg.
        activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns._ID), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(0), it.getString(0).matches(Regex("\\d+\\.jpg")))
            assertEquals("image/jpeg", it.getString(1))
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(2))
            val bytes = FileInputStream(activity.contentResolver.openFileDescriptor(uri, "r")!!.fileDescriptor).use { input -> input.readBytes() }
            // A JPEG begins with the bytes FF D8. Kotlin bytes are signed, so "and 0xFF" turns the
            // first byte from -1 into 255 before comparing.
            assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { b -> b.toInt() and 0xFF })
        }
    }

    @Test
    fun fullScreenShowsTheTextAsMarkdownOrPlainByTheDrawerSettingAndItsMoreItemOpensTheSheet() {
        // The prompt contains bold markdown. Rendering drops the asterisks and shows "cat here",
        // while plain mode keeps "**cat** here".
        val activity = start("**cat** here")
        activity.openMyText().binding!!.textViewFullScreenText.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TextFullScreenActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(TextFullScreenActivity::class.java, intent).setup().get()
        assertEquals("cat here", (screen.binding as app.ui.TextScrollBinding).textViewMessage.text.toString())
        shadowOf(screen).clickMenuItem(R.id.item_more)
        assertNotNull(screen.sheet())

        (activity.supportFragmentManager.findFragmentById(R.id.drawer) as DrawerFragment).binding!!.markDownLayout.performClick()
        // Tapping the drawer's markdown item changes the setting. A new screen built from the same
        // intent then shows the raw text; the first screen is not checked again.
        val plain = Robolectric.buildActivity(TextFullScreenActivity::class.java, intent).setup().get()
        assertEquals("**cat** here", (plain.binding as app.ui.TextScrollBinding).textViewMessage.text.toString())
    }

    @Test
    fun speakFromTheFullScreenSheetReadsTheTextAloud() {
        val activity = start()
        activity.openMyText().binding!!.textViewFullScreenText.performClick()
        val screen = Robolectric.buildActivity(TextFullScreenActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(screen).clickMenuItem(R.id.item_more)
        val sheet = screen.sheet()!!
        // The full-screen sheet shows speech, unlike the list sheet for my text.
        assertEquals(View.VISIBLE, sheet.binding!!.textViewSpeech.visibility)
        sheet.binding!!.textViewSpeech.performClick()
        // engineStarted also requires that the click made a TextToSpeech, since its !! fails when
        // none exists.
        val tts = engineStarted()
        assertEquals("cat", shadowOf(tts).lastSpokenText)
        assertEquals(Locale.ENGLISH, shadowOf(tts).currentLanguage)
        assertNull(screen.sheet())

        // A range callback for characters 0 to 3, which is "cat", must leave exactly one
        // background highlight over them once the main looper has run.
        shadowOf(tts).utteranceProgressListener.onRangeStart("", 0, 3, 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = (screen.binding as app.ui.TextScrollBinding).textViewMessage.text as Spanned
        assertEquals(1, shown.getSpans(0, 3, BackgroundColorSpan::class.java).size)
    }

    @Test
    fun speakChoosesTheVoiceOfTheLanguageTheTextIsIn() {
        // A French sentence must select Locale.FRENCH, where the English prompt in the test above
        // gave Locale.ENGLISH.
        val activity = start("Bonjour, je vais très bien, merci beaucoup.")
        activity.openMyText().binding!!.textViewFullScreenText.performClick()
        val screen = Robolectric.buildActivity(TextFullScreenActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(screen).clickMenuItem(R.id.item_more)
        screen.sheet()!!.binding!!.textViewSpeech.performClick()
        assertEquals(Locale.FRENCH, shadowOf(engineStarted()).currentLanguage)
    }

    @Test
    fun theSpeechDialogReadsTheReplyAloudAndFinishShutsTheEngineDown() {
        val activity = start()
        activity.binding!!.layoutChat.editTextMessage.setText("hello there")
        activity.binding!!.layoutChat.imageViewSend.performClick()
        // The send button being enabled again is taken as the reply having arrived; the test then
        // opens the OTHER_TEXT row's more button.
        TestServer.until { activity.binding!!.layoutChat.imageViewSend.isEnabled }
        activity.row(Message.MessageType.OTHER_TEXT).findViewById<View>(R.id.imageViewMore)!!.performClick()
        activity.sheet()!!.binding!!.textViewSpeech.performClick()
        val tts = engineStarted()
        // Speaking from a reply in the list opens a SpeechDialog tagged speechDialog that both
        // shows and speaks the reply text.
        val dialog = activity.supportFragmentManager.findFragmentByTag("speechDialog") as SpeechDialog
        assertEquals(lastMessage().content.message, dialog.binding!!.text.text.toString())
        assertEquals(lastMessage().content.message, shadowOf(tts).lastSpokenText)
        // The dialog's button must both shut the engine down and remove the dialog from the
        // fragment manager.
        dialog.binding!!.button.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(shadowOf(tts).isShutdown)
        assertNull(activity.supportFragmentManager.findFragmentByTag("speechDialog"))
    }

    /** Edits my newest text row to [text] and saves: the server and the row hold the new text. */
    private fun MainActivity.editMyText(text: String) {
        // Edit must be visible on my text sheet. The edit screen is built from the intent that the
        // edit action started.
        val sheet = openMyText()
        assertEquals(View.VISIBLE, sheet.binding!!.textViewEdit.visibility)
        sheet.binding!!.textViewEdit.performClick()
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(EditContentActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(EditContentActivity::class.java, intent).setup().get()
        (edit.binding as app.ui.EditScrollBinding).editTextMessage.setText(text)
        shadowOf(edit).clickMenuItem(R.id.item_save)
        // Waits until the edit screen is finishing, which the assertions below treat as the save
        // being done.
        TestServer.until { edit.isFinishing }
        // openMyText and this line both take the first ME_TEXT row in adapter order, so the row
        // edited is the row checked. The server copy is searched for in a page of 50 messages.
        val id = rows.first { it.messageType == Message.MessageType.ME_TEXT }.id!!
        val stored = runBlocking { ApiClient.serverApi.getChatMessages(null, 50).body()!! }.first { it.id == id }
        assertEquals(text, stored.content.message)
        assertEquals(text, rows.first { it.id == id }.content!!.message)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun editSendsTheNewTextAndUpdatesTheRow() {
        start().editMyText("dog")
    }

    @Test
    fun aMessageJustSentCanBeEditedOnceItsReplyIsIn() {
        val activity = start()
        activity.binding!!.layoutChat.editTextMessage.setText("Bonjour, comment allez-vous aujourd'hui?")
        activity.binding!!.layoutChat.imageViewSend.performClick()
        // Waits for the row at index 1 to carry a server id. This is the sign used here that the
        // sent message and its reply are stored.
        TestServer.until { activity.rows[1].id != null }
        // Collects whatever the edit throws, so the test can require that list to be empty.
        val crashes = TestServer.crashes { activity.editMyText("Bonsoir") }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun reportTellsTheServerWithAToastAndClosesTheSheet() {
        val activity = start()
        activity.openImage().binding!!.textViewReportMessage.performClick()
        // Reporting completes after the click, and the first toast marks it done. The flag is read
        // through reported() because no client API returns it.
        TestServer.until { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(reported(lastMessage().id))
        assertEquals("Reported", ShadowToast.getTextOfLatestToast())
        assertNull(activity.sheet())
    }

    @Test
    fun deleteRemovesTheMessageOnTheServerAndFromTheList() {
        val activity = start()
        // The id is taken before deleting because the row is gone afterwards. Deletion must reach
        // both the server and the adapter.
        val id = activity.rows.first { it.messageType == Message.MessageType.OTHER_IMAGE }.id!!
        activity.openImage().binding!!.textViewDeleteMessage.performClick()
        // The sheet closing is used as the sign that the delete has finished.
        TestServer.until { activity.sheet() == null }
        assertFalse(runBlocking { ApiClient.serverApi.getChatMessages(null, 50).body()!! }.any { it.id == id })
        assertFalse(activity.rows.any { it.id == id })
        assertNull(activity.sheet())
    }
}
