/*
 * Robolectric tests for image requests and image rows in the chat, run against TestServer. A test
 * turns on image mode and sends a prompt, then uses the ImageSettingsFragment dialog that opens.
 * From there it follows requests through placeholder, processing and finished rows, and checks the
 * image setting, model and size screens. TestServer.callsTo runs a block while an interceptor can
 * hold, fail or redirect matching requests, and it returns the calls it saw. TestServer.crashes
 * collects throwables that reach no handler during its block. Every activity is opened through
 * open(), so the @After hook can tear it down. Chat rows are newest first.
 */
package io.syvitra.secretarychat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.billing.flow.ItemAdapter
import app.chat.image.ImageBalloonHolder
import app.chat.image.ProcessingImageHolder
import app.codec.SampleCountPrefs
import app.image.ImageSettingsFragment
import app.ui.DialogImageRequestBinding
import app.ui.ActivityImageModelBinding
import app.ui.ActivityImageSizeBinding
import app.ui.ActivityImageSettingsBinding
import chat.ui.ChatMessage
import io.syvitra.secretarychat.chat.ChatImageRequest
import io.syvitra.secretarychat.chat.Content
import io.syvitra.secretarychat.chat.Message
import io.syvitra.secretarychat.image.ImageModelListActivity
import io.syvitra.secretarychat.image.ImageSettingActivity
import io.syvitra.secretarychat.image.ImageSizeListActivity
import io.syvitra.secretarychat.photo.PhotoViewActivity
import io.syvitra.secretarychat.widget.DrawerFragment
import java.net.SocketException
import java.util.Date
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    /**
     * Holds controllers of any activity type, because the tests open several screens.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes this test's screens, so none of them hears the next test's events. */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * The controller is recorded before setup(), so even a screen whose setup throws is still torn
     * down.
     */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /**
     * Runs the tasks queued on the main looper and does not wait for network answers.
     */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): MainActivity {
        TestServer.fresh()
        val activity = open(MainActivity::class.java)
        TestServer.until { activity.chatUser != null }
        activity.binding!!.layoutAgreement.view.performClick()
        return activity
    }

    private val MainActivity.rows get() = adapter.messages.map { it as ChatMessage }

    /** Types [text] in image mode and sends it: the image request dialog opens. */
    private fun askForImage(activity: MainActivity, text: String): DialogImageRequestBinding {
        // Clicks image mode each time and idles the main looper, so the dialog fragment is added
        // before it is looked up by tag.
        activity.binding!!.layoutChat.imageViewImageType.performClick()
        activity.binding!!.layoutChat.editTextMessage.setText(text)
        activity.binding!!.layoutChat.imageViewSend.performClick()
        idleMain()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ImageSettingsFragment") as ImageSettingsFragment
        return dialog.binding as DialogImageRequestBinding
    }

    /** Opens the screen [from] started last, as the app started it. */
    private fun <T : AppCompatActivity> follow(from: AppCompatActivity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // On a device an activity's context has a display, which the image model list reads.
        System.setProperty("robolectric.createActivityContexts", "true")
        try {
            return open(type, intent)
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
    }

    /** An answer whose connection drops while its body is read. */
    private fun dropped(chain: Interceptor.Chain): Response {
        // The body holds only the start of a JSON object, and reading past its end throws
        // SocketException instead of returning -1.
        val body = object : ForwardingSource(Buffer().writeUtf8("{\"id\":")) {
            override fun read(sink: Buffer, byteCount: Long): Long = super.read(sink, byteCount).also { if (it == -1L) throw SocketException("Connection reset") }
        }.buffer().asResponseBody("application/json".toMediaType())
        // Status 200, so the failure only appears while the body is read.
        return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build()
    }

    /** The row at [position] of [list] once the list has it. */
    private fun rowOf(list: RecyclerView, position: Int): View {
        // Scrolls and idles so the row is laid out and bound; the !! fails if it still has no
        // holder.
        TestServer.until { list.adapter != null }
        list.scrollToPosition(position)
        idleMain()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun imageRequestSendsTextSafeCheckerAndSamplesAndTheAnswerReplacesThePlaceholder() {
        val activity = start()
        val sheet = askForImage(activity, "a red fox")
        assertEquals("a red fox", sheet.editTextPrompt.text.toString())
        // Defaults before any change: Sketch, 512 x 512 and one sample; one plus makes two.
        assertEquals("Sketch", sheet.textViewImageModel.text.toString())
        assertEquals("512 x 512", sheet.textViewImageSize.text.toString())
        assertEquals("1 Sample(s)", sheet.textViewImageSamples.text.toString())
        sheet.textViewPlus.performClick()
        assertEquals("2 Sample(s)", sheet.textViewImageSamples.text.toString())

        val gate = CountDownLatch(1)
        // The interceptor blocks on the latch, so the request stays open while the test checks the
        // pending state.
        val calls = TestServer.callsTo(Regex("/v2/chatmessages/image"), { gate.await(); it.proceed(it.request()) }) {
            sheet.buttonRequestImage.performClick()
            idleMain()
            // Row 1 is my prompt, and row 0 is an OTHER_IMAGE placeholder sized from the user's
            // 512 x 512.
            assertEquals("a red fox", activity.rows[1].content!!.message)
            val placeholder = activity.rows[0]
            assertEquals(Message.MessageType.OTHER_IMAGE, placeholder.messageType)
            assertEquals(512, placeholder.content!!.width)
            assertEquals(512, placeholder.content!!.height)
            assertFalse(activity.binding!!.layoutChat.imageViewSend.isEnabled)
            // Lets the held request go on, then waits until sending is enabled again.
            gate.countDown()
            TestServer.until { activity.binding!!.layoutChat.imageViewSend.isEnabled }
        }
        // single() requires exactly one call; its second value is the request body, with the
        // prompt, the default safety checker and the two samples.
        assertEquals("""{"message":"a red fox","safetyChecker":true,"samples":2}""", calls.single().second)
        val answer = runBlocking { ApiClient.serverApi.getLastChatMessage().body()!! }
        // The placeholder is replaced, not added to: row 0 takes the answer's id as a processing
        // row, and there are still two rows.
        assertEquals(answer.id, activity.rows[0].id)
        assertEquals(Message.MessageType.OTHER_IMAGE_PROCESSING, activity.rows[0].messageType)
        assertEquals(Message.MessageType.ME_TEXT, activity.rows[1].messageType)
        assertEquals(2, activity.rows.size)

        // Once the answer's eta has passed, the row fetches the images and shows them.
        TestServer.until(8000) { activity.rows[0].messageType == Message.MessageType.OTHER_MULTIPLE_IMAGE }
        // Two URLs, one for each requested sample.
        assertEquals(2, activity.rows[0].content!!.urls!!.size)
    }

    @Test
    fun aFailedImageRequestRemovesThePlaceholderAndMarksMyMessage() {
        val activity = start()
        val sheet = askForImage(activity, "a green owl")
        // The image request is answered with status 500.
        TestServer.callsTo(Regex("/v2/chatmessages/image"), { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("down")
                .body("{}".toResponseBody()).build()
        }) {
            sheet.buttonRequestImage.performClick()
            TestServer.until { activity.binding!!.layoutChat.imageViewSend.isEnabled }
        }
        // The placeholder is removed, which leaves only my message, marked as an error with its
        // error icon visible.
        assertEquals(1, activity.rows.size)
        assertEquals("a green owl", activity.rows[0].content!!.message)
        assertTrue(activity.rows[0].isError)
        val row = activity.binding!!.layoutChat.recyclerViewChat.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.imageViewError).visibility)

        // A connection that drops while the answer is read ends the same way.
        val again = askForImage(activity, "a white owl")
        val crashes = TestServer.crashes {
            TestServer.callsTo(Regex("/v2/chatmessages/image"), ::dropped) {
                again.buttonRequestImage.performClick()
                TestServer.until { activity.binding!!.layoutChat.imageViewSend.isEnabled }
            }
        }
        // An empty list shows that the dropped connection raised nothing uncaught.
        assertEquals(listOf<Throwable>(), crashes)
        assertTrue(activity.binding!!.layoutChat.imageViewSend.isEnabled)
        // Newest first: the new prompt is above the earlier failed one.
        assertEquals(listOf("a white owl", "a green owl"), activity.rows.map { it.content!!.message })
        assertTrue(activity.rows[0].isError)
    }

    @Test
    fun theRequestDialogRowsOpenTheListsAndTheStepperKeepsOneToFour() {
        val activity = start()
        val sheet = askForImage(activity, "a bird")
        sheet.layoutImageModel.performClick()
        assertEquals(ImageModelListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        sheet.layoutImageSize.performClick()
        assertEquals(ImageSizeListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        sheet.textViewMinus.performClick()
        // Minus at one keeps one; five taps of plus from one stop at four.
        assertEquals("1 Sample(s)", sheet.textViewImageSamples.text.toString())
        repeat(5) { sheet.textViewPlus.performClick() }
        assertEquals("4 Sample(s)", sheet.textViewImageSamples.text.toString())
        // The count is stored, and the default passed differs from the stored value.
        assertEquals(4, SampleCountPrefs.pref.getInt("samples.image.count", 1))
    }

    @Test
    fun aProcessingRowFetchesWithAPauseUntilTheImageIsReady() {
        TestServer.fresh()
        // An eta of 0 means the image is due as soon as the row opens.
        runBlocking { ApiClient.serverApi.postChatImage(ChatImageRequest("a blue whale", eta = 0)) }
        var fetches = 0
        val calls = TestServer.callsTo(Regex("/chatmessages/images/\\d+/fetch"), { chain ->
            // The first two answers say the image is still being made.
            val last = chain.request().url.resolve("/chatmessages/last")!!
            // The first two fetches are redirected to a GET of the last message, which is still
            // processing; the third goes through.
            if (++fetches <= 2) chain.proceed(chain.request().newBuilder().url(last).get().build())
            else chain.proceed(chain.request())
        }) {
            val activity = open(MainActivity::class.java)
            TestServer.until { activity.rows.isNotEmpty() && activity.rows[0].messageType == Message.MessageType.OTHER_IMAGE }
            assertNotNull(activity.rows[0].content!!.url)
        }
        // Each call's first value is a time in milliseconds, so every gap of at least 900 shows
        // the row waits before fetching again.
        assertEquals(3, calls.size)
        calls.zipWithNext().forEach { (a, b) -> assertTrue("fetched again after ${b.first - a.first} ms", b.first - a.first >= 900) }
        // After the real fetch the server's message format is IMAGE.
        assertEquals("IMAGE", runBlocking { ApiClient.serverApi.getLastChatMessage().body()!! }.format.name)
    }

    @Test
    fun aRecycledProcessingRowStopsTheWorkOfItsEarlierMessage() {
        val activity = start()
        // Builds the holder directly so the test can bind it to any message; the cast fails if the
        // adapter makes another holder type.
        val holder = activity.adapter.onCreateViewHolder(FrameLayout(activity), 3) as ProcessingImageHolder
        fun processing(id: Long, eta: Int, started: Date) = ChatMessage(id, Content(width = 512, height = 512, eta = eta),
            Message.MessageType.OTHER_IMAGE_PROCESSING, Message.Format.IMAGE, started)

        // An eta of 60 seconds from now keeps the first message waiting, so its pendingJob is
        // still running.
        holder.bind(processing(1, 60, Date()))
        TestServer.idle(300)
        val ticking = holder.pendingJob!!
        // Bound to a message whose eta has passed: the first message's loop stops, and a fetch that
        // fails on the way leaves the spinner.
        val crashes = TestServer.crashes {
            TestServer.callsTo(Regex("/chatmessages/images/\\d+/fetch"), ::dropped) {
                // The second message started five seconds ago with an eta of one second, so its
                // fetch runs at once and goes through dropped().
                holder.bind(processing(2, 1, Date(System.currentTimeMillis() - 5000)))
                TestServer.until { holder.pendingJob!!.isCompleted }
            }
        }
        // Rebinding cancels the earlier message's job, so the two loops never run together.
        assertTrue(ticking.isCancelled)
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(View.VISIBLE, holder.binding.body.visibility)
    }

    @Test
    fun oneImageRowLoadsThePngAndTappingItZooms() {
        TestServer.fresh()
        // Posts and then fetches, so the message is already a finished image with a new id when
        // the app loads.
        val id = runBlocking {
            val m = ApiClient.serverApi.postChatImage(ChatImageRequest("a yellow cat")).body()!!
            ApiClient.serverApi.fetchChatImage(m.id).body()!!.id
        }
        val activity = open(MainActivity::class.java)
        val list = activity.binding!!.layoutChat.recyclerViewChat
        // Waits until row 0's image view has a drawable, which means the PNG has loaded.
        TestServer.until { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.imageViewMessageOther)?.drawable != null }
        assertEquals(id, activity.rows[0].id)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        TestServer.until { row.requireViewById<View>(R.id.loadingImage).visibility == View.GONE }
        row.requireViewById<ImageView>(R.id.imageViewMessageOther).performClick()
        // The tap starts PhotoViewActivity, and its own image view must load a drawable too.
        val photo = follow(activity, PhotoViewActivity::class.java)
        TestServer.until { photo.requireViewById<ImageView>(R.id.imageView).drawable != null }
    }

    @Test
    fun galleryRowsShowTheirOwnImagesAndSurviveEmptySingleAndFailedImages() {
        val activity = start()
        val urls = runBlocking {
            // Four samples give four image URLs.
            val m = ApiClient.serverApi.postChatImage(ChatImageRequest("four dogs", samples = 4)).body()!!
            ApiClient.serverApi.fetchChatImage(m.id).body()!!.content.urls!!
        }
        val holder = activity.adapter.onCreateViewHolder(FrameLayout(activity), 4) as ImageBalloonHolder
        fun gallery(vararg shown: String) = ChatMessage(9, Content(urls = shown.toList(), width = 512, height = 512),
            Message.MessageType.OTHER_MULTIPLE_IMAGE, Message.Format.MULTIPLE_IMAGE, Date())
        val slots = with(holder.binding) { listOf(firstImage, secondImage, thirdImage, fourthImage) }
        // The more button becomes visible when a bind finishes, so tests use it as their finished
        // signal.
        val done = { holder.binding.moreImage.visibility == View.VISIBLE }

        holder.bind(gallery(*urls.toTypedArray()))
        TestServer.until { done() && slots.all { it.drawable != null } }
        assertTrue(slots.all { it.visibility == View.VISIBLE && it.drawable != null })
        // A tapped image zooms to that image; the more button opens the image actions.
        slots[2].performClick()
        // The tapped slot passes its own URL, here the third one, under KEY_URL.
        assertEquals(urls[2], shadowOf(activity).nextStartedActivity.getStringExtra("KEY_URL"))
        holder.binding.moreImage.performClick()
        idleMain()
        // The more button shows the MessageActionDialog fragment.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("MessageActionDialog"))

        // Recycled for a two-image message while the four images may still be loading.
        holder.bind(gallery(*urls.toTypedArray()))
        holder.bind(gallery(urls[0], urls[1]))
        TestServer.until(done = done)
        // The extra idle gives stray loads time to land; the last two slots must still stay
        // hidden.
        TestServer.idle(300)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), slots.map { it.visibility })

        holder.bind(gallery(urls[2]))
        TestServer.until(done = done)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), slots.map { it.visibility })

        // No URLs: every slot hides, the warning text shows, and tapping the container shows that
        // text as a toast.
        holder.bind(gallery())
        TestServer.idle(300)
        assertEquals(View.VISIBLE, holder.binding.warningText.visibility)
        assertTrue(slots.all { it.visibility == View.GONE })
        holder.binding.imageContainer.performClick()
        assertEquals(holder.binding.warningText.text, ShadowToast.getTextOfLatestToast())

        // An image that fails to load shows nothing; the others show, and the spinner goes.
        val crashes = TestServer.crashes {
            // The middle URL fails to load; slot 1 ends with no drawable even though it showed one
            // from an earlier bind.
            holder.bind(gallery(urls[0], TestServer.server!!.baseUrl() + "images/404.png", urls[2]))
            TestServer.until { done() && slots[0].drawable != null && slots[2].drawable != null }
        }
        assertEquals(listOf(true, false, true), slots.take(3).map { it.drawable != null })
        // The spinner hides even though one image failed, and nothing uncaught was thrown.
        assertEquals(View.GONE, holder.binding.progressBar.visibility)
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun imageSettingsFromTheDrawerShowTheUserAndStoreTheSafeChecker() {
        val activity = start()
        val drawer = activity.supportFragmentManager.fragments.first { it is DrawerFragment } as DrawerFragment
        drawer.binding!!.imageModelLayout.performClick()
        val settings = follow(activity, ImageSettingActivity::class.java)
        val views = settings.binding as ActivityImageSettingsBinding
        // Waits for the loading indicator to go, then checks the defaults: Sketch, 512 x 512 and
        // the safety checker on.
        TestServer.until { views.progressImageModel!!.visibility == View.GONE }
        assertEquals("Sketch", views.textViewCurrentImageModel!!.text.toString())
        assertEquals("512 x 512", views.textViewCurrentImageSize!!.text.toString())
        assertTrue(views.checkboxSafeChecker.isChecked)

        views.layoutImageSafeChecker!!.performClick()
        assertFalse(views.checkboxSafeChecker.isChecked)
        // The default passed is true, so false proves the tap wrote the key; the next request body
        // then carries the safetyChecker value false.
        assertFalse(SampleCountPrefs.pref.getBoolean("image.safe.checker", true))
        val sheet = askForImage(activity, "a quiet lake")
        val calls = TestServer.callsTo(Regex("/v2/chatmessages/image")) {
            sheet.buttonRequestImage.performClick()
            TestServer.until { activity.binding!!.layoutChat.imageViewSend.isEnabled }
        }
        assertTrue(calls.single().second.contains("\"safetyChecker\":false"))

        views.layoutImageSetting!!.performClick()
        val sizes = follow(settings, ImageSizeListActivity::class.java)
        // Row 1 of the size list is 768 x 512. Choosing it finishes the list, and idling the main
        // looper lets the setting screen show the new size.
        rowOf((sizes.binding as ActivityImageSizeBinding).list, 1).performClick()
        TestServer.until { sizes.isFinishing }
        idleMain()
        assertEquals("768 x 512", views.textViewCurrentImageSize!!.text.toString())
        views.layoutImageModel!!.performClick()
        val models = follow(settings, ImageModelListActivity::class.java)
        // Row 1 of the model list is Photo, chosen the same way.
        rowOf((models.binding as ActivityImageModelBinding).list, 1).performClick()
        TestServer.until { models.isFinishing }
        idleMain()
        assertEquals("Photo", views.textViewCurrentImageModel!!.text.toString())
    }

    @Test
    fun choosingAnImageModelStoresItAndTellsTheScreens() {
        val activity = start()
        val sheet = askForImage(activity, "a tree")
        sheet.layoutImageModel.performClick()
        val models = follow(activity, ImageModelListActivity::class.java)
        val list = (models.binding as ActivityImageModelBinding).list
        val row = rowOf(list, 1)
        val adapter = list.adapter as ItemAdapter
        // This list's adapter has kind 1 and three rows, and row 1 is Photo with two examples; the
        // size list at the end uses kind 2.
        assertEquals(1, adapter.kind)
        assertEquals(3, adapter.itemCount)
        assertEquals("Photo", row.requireViewById<TextView>(R.id.textViewDisplayName).text.toString())
        val examples = row.requireViewById<RecyclerView>(R.id.recyclerViewExamples)
        assertEquals(2, examples.adapter!!.itemCount)
        // A row bound again keeps the one spacing between its examples.
        adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(1)!!, 1)
        assertEquals(1, examples.itemDecorationCount)

        // A premium model is refused to a free user: the list stays open.
        rowOf(list, 2).performClick()
        TestServer.idle(500)
        assertFalse(models.isFinishing)
        assertEquals("Sketch", runBlocking { ApiClient.serverApi.getChatUser().body()!! }.imageModel)

        rowOf(list, 1).performClick()
        TestServer.until { models.isFinishing }
        idleMain()
        // The choice is stored on the server and shown in the request dialog that is still open.
        assertEquals("Photo", runBlocking { ApiClient.serverApi.getChatUser().body()!! }.imageModel)
        assertEquals("Photo", sheet.textViewImageModel.text.toString())
    }

    @Test
    fun choosingAnImageSizeStoresItAndSizesTheNextPlaceholder() {
        val activity = start()
        val sheet = askForImage(activity, "a road")
        sheet.layoutImageSize.performClick()
        val sizes = follow(activity, ImageSizeListActivity::class.java)
        val list = (sizes.binding as ActivityImageSizeBinding).list
        val row = rowOf(list, 1)
        val adapter = list.adapter as ItemAdapter
        assertEquals(2, adapter.kind)
        // Four sizes and the ad slot in the middle.
        assertEquals(5, adapter.itemCount)
        assertEquals("768 x 512", row.requireViewById<TextView>(R.id.textViewDisplayName).text.toString())

        row.performClick()
        TestServer.until { sizes.isFinishing }
        // The server keeps the size without spaces, while the screens show it with them.
        assertEquals("768x512", runBlocking { ApiClient.serverApi.getChatUser().body()!! }.imageSize.value)
        // Waits for both the dialog and the activity's chatUser, since the next placeholder is
        // sized from the user.
        TestServer.until { sheet.textViewImageSize.text.toString() == "768 x 512" && activity.chatUser!!.imageSize.value == "768x512" }

        val gate = CountDownLatch(1)
        // The request is held so the placeholder can be checked: 768 wide and 512 high, taken from
        // the new size.
        TestServer.callsTo(Regex("/v2/chatmessages/image"), { gate.await(); it.proceed(it.request()) }) {
            sheet.buttonRequestImage.performClick()
            idleMain()
            assertEquals(768, activity.rows[0].content!!.width)
            assertEquals(512, activity.rows[0].content!!.height)
            gate.countDown()
            TestServer.until { activity.binding!!.layoutChat.imageViewSend.isEnabled }
        }
    }
}
