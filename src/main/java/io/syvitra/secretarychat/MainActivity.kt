/*
 * Runs the chat screen. It builds the views, wires each tap to a numbered click listener, starts
 * the observers that keep the list and header current, and loads the user, which also starts the
 * history. Sending follows a fixed path: beginResponse adds a typing row and locks the send
 * button, createChatFlow streams the answer into that row through showTyping, and its completion
 * hands on the result and reloads the user. isRequesting, loadingMessage and the adapter are the
 * state the outside helpers share with it.
 */
package io.syvitra.secretarychat

import ads.BannerAdLoader
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import api.SendChatMessage
import app.ad.InterstitialLoader
import app.ads.NativeAdLoader
import app.chat.ui2.ActivityMainBindingInflater
import app.chat.ui2.BaseBindingActivity
import app.chat.ui2.ChatScreenHandler
import app.chat.ui2.KeyboardHideDrawerListener
import app.chat.ui2.MainActivityClickListener
import app.chat.ui2.RechargeCountdownSuspendLambda
import app.chat.ui2.bindService
import app.chat.ui2.observeMessageUpdates
import app.chat.ui2.observeImageSize
import app.chat.ui2.sendImageMessage
import app.chat.ui2.observeResendRequests
import app.chat.ui2.observePluginTitle
import app.chat.ui2.observeModelChanges
import app.chat.ui2.observePromptChanges
import app.chat.ui2.observeClearChat
import app.chat.ui2.refreshUserState
import app.chat.ui.MessageActionDialog
import app.chat.ui.NativeAdFragment
import app.media.AppHelpers
import app.codec.SampleCountPrefs
import app.image.ImageSettingsFragment
import app.permission.PermissionRequester
import app.session.ChatResponseHandler
import app.ui.ActivityMainBinding
import chat.ui.ChatAdapter
import chat.ui.ChatMessage
import com.google.android.gms.ads.AdSize
import io.syvitra.secretarychat.chat.Content
import io.syvitra.secretarychat.chat.Message
import io.syvitra.secretarychat.photo.PhotoViewActivity
import io.syvitra.secretarychat.setting.SettingActivity
import io.syvitra.secretarychat.user.ChatUserResponse
import io.syvitra.secretarychat.widget.DrawerFragment
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The chat screen: the agreement panel or the chat list with its input, the header labels, the
 * token ticker and the drawer. The pieces in app.chat.ui2 act on what it holds.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(ActivityMainBindingInflater.INSTANCE), ChatMessage.ActionListener {
    /**
     * Null until set. generateImage passes it to the image settings as it is, null included.
     */
    @JvmField var chatUser: ChatUserResponse? = null
    @JvmField val adapter = ChatAdapter(this)
    // Registers an activity-result launcher, so it is built before the activity starts.
    @JvmField val audioPermissions = PermissionRequester(this, PermissionRequester.RECORD_AUDIO_PERMISSIONS)
    /**
     * Set first thing in onCreate. Reading it before then throws, as with any lateinit.
     */
    lateinit var interstitialLoader: InterstitialLoader
    // Loads a native ad ahead, for the next ad row of the chat and for the exit dialog.
    lateinit var nativeAdLoader: NativeAdLoader
    // True from a send until its answer (or its failure) is in the list.
    @JvmField var isRequesting = false
    var quotaJob: Job? = null
    // The typing row shown while an answer streams in.
    private var loadingMessage: ChatMessage? = null
    private var pendingRequest: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interstitialLoader = InterstitialLoader(this)
        // Taken once as a local so the setup below does not unwrap the nullable binding at every
        // use; this line fails if no binding was made.
        val binding = binding!!
        setSupportActionBar(binding.toolbar)
        binding.root.addDrawerListener(KeyboardHideDrawerListener(this))
        // Only on a fresh start: after recreation the fragment manager restores the drawer
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.drawer, DrawerFragment()).commit()
        }
        // Each listener gets a code from 0 to 7 that selects its action, so each number must stay
        // paired with its view.
        binding.layoutAgreement.view.setOnClickListener(MainActivityClickListener(this, 0))
        binding.layoutChat.imageViewSend.setOnClickListener(MainActivityClickListener(this, 1))
        binding.leftPanel.setOnClickListener(MainActivityClickListener(this, 2))
        binding.layoutChat.imageViewTextType.setOnClickListener(MainActivityClickListener(this, 3))
        binding.layoutChat.imageViewImageType.setOnClickListener(MainActivityClickListener(this, 4))
        binding.textViewPrompt.setOnClickListener(MainActivityClickListener(this, 5))
        binding.textViewCurrentModel.setOnClickListener(MainActivityClickListener(this, 6))
        binding.textViewPlugin.setOnClickListener(MainActivityClickListener(this, 7))
        // The mode chosen last time (text unless it was image) is selected again.
        if (SampleCountPrefs.pref.getString("last.selected.button", "text") == "image") {
            binding.layoutChat.imageViewImageType.performClick()
        } else {
            binding.layoutChat.imageViewTextType.performClick()
        }
        binding.layoutChat.recyclerViewChat.adapter = adapter
        nativeAdLoader = NativeAdLoader(this)
        BannerAdLoader(this, binding.layoutChat.layoutAdView, AdSize.BANNER)
        // Each observer runs in its own lifecycle-scoped coroutine, so one that suspends forever
        // does not block the others, and all stop when the activity is destroyed.
        lifecycleScope.launch { observeMessageUpdates() }
        lifecycleScope.launch { observeResendRequests() }
        lifecycleScope.launch { observePluginTitle() }
        lifecycleScope.launch { observeModelChanges() }
        lifecycleScope.launch { observePromptChanges() }
        lifecycleScope.launch { observeClearChat() }
        lifecycleScope.launch { observeImageSize() }
        lifecycleScope.launch { bindService() }
        // The first load of the user also starts paging the chat history.
        refreshUser(ChatScreenHandler(this, 2))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is handled here; every other item goes to the default handling.
        if (item.itemId != R.id.item_setting) {
            return super.onOptionsItemSelected(item)
        }
        startActivity(Intent(this, SettingActivity::class.java))
        return true
    }

    /** A tapped image of a gallery row, on the whole screen. */
    override fun onMessageClicked(message: ChatMessage, url: String) {
        // The whole message travels as a parcel extra, which carries no native ad.
        startActivity(Intent(this, PhotoViewActivity::class.java).putExtra("KEY_MESSAGE", message).putExtra("KEY_URL", url))
    }

    /** A gallery row's more button: the actions an image row allows. */
    override fun onOpenBottomSheet(message: ChatMessage) {
        AppHelpers.showDialogFragment(this, MessageActionDialog(message, null, null, false, true, true, 94), "MessageActionDialog")
    }

    /** Back asks first: the exit dialog's Cancel stays on the chat, Exit leaves. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back never finishes directly and super is not called; only the dialog's confirm closes
        // the activity.
        val dialog = NativeAdFragment()
        dialog.adLoader = nativeAdLoader
        dialog.onConfirm = { finish() }
        AppHelpers.showDialogFragment(this, dialog, "NativeAdFragment")
    }

    fun refreshUser(callback: ((ChatUserResponse) -> Unit)?) {
        // Loads the user in the lifecycle scope and passes it to the callback. A null callback, as
        // after an answer, only refreshes the state.
        lifecycleScope.launch { refreshUserState(this, callback) }
    }

    /** Empties the list and loads the history again, as after the chat was cleared. */
    fun refresh() {
        // The list is emptied and the adapter notified before the reload, so old rows never appear
        // next to the newly paged history.
        adapter.messages.clear()
        adapter.notifyDataSetChanged()
        refreshUser(ChatScreenHandler(this, 2))
    }

    /** Ticks once a second, redrawing the time left until the quota recharges. */
    suspend fun watchQuota(user: ChatUserResponse) {
        // The Java class is a compiled suspend lambda taking (scope, elapsed seconds).
        val tick = RechargeCountdownSuspendLambda(user, this, null) as suspend (Any?, Int) -> Unit
        // Counts seconds since the watch began: 0 on the first tick, 1 a second later, and so on.
        // The loop ends only when its coroutine is cancelled, which delay observes.
        var elapsed = 0
        while (true) {
            tick(null, elapsed++)
            delay(1000)
        }
    }

    fun addMessage(message: ChatMessage) {
        adapter.addMessage(message)
        // New rows sit at position 0, as ChatMessage orders them, so scrolling to 0 shows the row
        // just added.
        binding!!.layoutChat.recyclerViewChat.scrollToPosition(0)
    }

    /** Shows the typing row, locks the input and empties it, before an answer is requested. */
    fun beginResponse(request: Job?) {
        setPendingRequest(request)
        val typing = ChatMessage(content = Content(message = ""), messageType = Message.MessageType.TYPING, format = Message.Format.TEXT, timestamp = Date())
        // Kept so showTyping can update this row and removeLoadingMessage can take it out.
        loadingMessage = typing
        addMessage(typing)
        // Set before updateInputState, which reads it to disable the send button.
        isRequesting = true
        updateInputState()
        binding!!.layoutChat.editTextMessage.setText("")
    }

    fun removeLoadingMessage() {
        // Does nothing when no typing row is shown, so a second call has no effect.
        loadingMessage?.let { adapter.removeMessage(it) }
        loadingMessage = null
    }

    fun setPendingRequest(request: Job?) {
        pendingRequest = request
    }

    fun updateInputState() {
        binding!!.layoutChat.imageViewSend.isEnabled = !isRequesting
    }

    /** Asks for the image settings; their generate button sends the image request. */
    fun generateImage(message: ChatMessage, callback: (() -> Unit)?) {
        val fragment = ImageSettingsFragment()
        fragment.chatUser = chatUser
        fragment.promptText = message.content?.message
        // Built here but run only when the fragment calls it. The flag is set and the button
        // locked before the image request goes out.
        val update: suspend () -> Unit = {
            isRequesting = true
            updateInputState()
            sendImageMessage(callback, fragment, message)
        }
        // The fragment holds it as a plain Function1, which a suspend () -> Unit is at run time.
        fragment.requestAction = update as Function1<*, *>
        fragment.show(supportFragmentManager, "ImageSettingsFragment")
    }

    /**
     * The streamed answer: each part redraws the typing row; the end or a failure is handed on.
     * After an answer the user is loaded again, for the tokens the message cost.
     */
    private fun showTyping(text: String) {
        // Parts that arrive after the typing row is gone are dropped.
        val typing = loadingMessage ?: return
        // Each call carries the whole text so far, not only the new part, so the row's content is
        // replaced rather than appended to.
        typing.content = Content(message = text)
        adapter.updateMessage(typing)
    }

    companion object {
        @JvmStatic
        fun createChatFlow(activity: MainActivity, message: ChatMessage): Flow<String> {
            // Each flow gets its own builder. Each part is appended and the full text so far is
            // shown; for example, "Hel" followed by "lo" shows "Hel" and then "Hello".
            val text = StringBuilder()
            // channelFlow gives SendChatMessage a producer scope to send parts into. A message
            // with null content goes out as empty text.
            return channelFlow { SendChatMessage(this, message.content?.message.orEmpty()).run() }
                .onEach { activity.showTyping(text.append(it).toString()) }
                .onCompletion {
                    // Runs on a normal end and on failure, and receives the error, or null on
                    // success.
                    ChatResponseHandler().handleChatResponse(activity, it)
                    if (it == null) activity.refreshUser(null)
                    // Once the reply is in, the sent row takes the id the server gave it, so it can be edited.
                    if (it == null) message.id = ApiClient.getServerApi().getChatMessages(null, 2).body()?.firstOrNull { m -> m.mine }?.id
                }
                .catch { ChatResponseHandler().handleFlaggedMessage(activity, message) }
        }
    }
}
