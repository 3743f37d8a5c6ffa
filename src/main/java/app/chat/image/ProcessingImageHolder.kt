/*
 * Binds a chat row for an image the server is still processing. bind() compares the current time
 * with the message time plus the eta in seconds. Before that point, it shows a percentage and
 * starts ProcessingProgressLoop, which updates the counter each second and then calls
 * fetchAndApply. After that point, ProgressRefresher calls fetchAndApply at once. fetchAndApply
 * copies the server's reply onto the message and posts an update, which redraws and rebinds the
 * row, so the cycle repeats until the type changes.
 */
package app.chat.image

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.robinhood.ticker.TickerView
import api.ApiClient
import app.ui.ThreeSectionBinding
import app.event.EventBus
import app.chat.event.MessageUpdatedEvent
import app.chat.event.ProcessingFinishedEvent
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.chat.ChatMessageResponse
import io.syvitra.secretarychat.chat.Message
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import chat.ui.ChatMessage
import java.util.Date

class ProcessingImageHolder(
    val activity: AppCompatActivity,
    val binding: ThreeSectionBinding,
) : MessageViewHolder(binding.root) {
    /**
     * Set by bind() in the screen's lifecycle scope; each bind cancels the previous job before
     * starting a new one.
     */
    var pendingJob: Job? = null

    suspend fun fetchAndApply(message: ChatMessage) {
        withContext(Dispatchers.Main) {
            binding.footer.visibility = View.INVISIBLE
            binding.body.visibility = View.VISIBLE
        }
        // A response without a body ends the fetch and leaves the row as it is.
        val response: ChatMessageResponse = ApiClient.getServerApi().fetchChatImage(message.id!!).body() ?: return
        val processingComplete = response.type != Message.MessageType.OTHER_IMAGE_PROCESSING

        message.content = response.content
        message.format = response.format
        message.messageType = response.type

        // The update redraws the row, which fetches again: while still processing, wait first.
        if (!processingComplete) delay(1000L)
        EventBus.post(MessageUpdatedEvent(message))
        if (!processingComplete) return
        withContext(Dispatchers.Main) { binding.body.visibility = View.GONE }
        EventBus.post(ProcessingFinishedEvent())
    }

    override fun bind(message: ChatMessage) {
        val imageWidth = activity.resources.getDimension(R.dimen.other_text_max_width).toInt()
        val imageHeight = (imageWidth / (message.content?.image?.ratio ?: 1f)).toInt()
        binding.header!!.layoutParams.width = imageWidth
        binding.header!!.layoutParams.height = imageHeight
        binding.body.visibility = View.VISIBLE

        val processing = message.content!!.imageProcessing
        // The eta is in seconds: with eta 30 and a timestamp of 5,000 ms, the row counts as
        // overdue after 35,000 ms.
        val etaPassed = Date().time > message.timestamp!!.time + processing.eta * 1000

        pendingJob?.cancel()
        pendingJob = null
        if (etaPassed) {
            pendingJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                ProgressRefresher(this@ProcessingImageHolder, message).run()
            }
        } else {
            val percent = calculateProgress(message, processing.eta)
            (binding.footer as TickerView).setText((if (percent < 0) 0 else percent).toString() + "%", false)
            binding.footer.visibility = View.VISIBLE
            binding.body.visibility = View.INVISIBLE
            pendingJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                ProcessingProgressLoop(this@ProcessingImageHolder, message, processing).run()
            }
        }
    }

    companion object {
        fun calculateProgress(message: ChatMessage, eta: Int): Int {
            val now = Date().time
            val started = message.timestamp!!.time
            // Started cancels out, so total is eta * 1000 ms; with eta 30 and 15,000 ms elapsed,
            // the result is 50.
            val total = message.timestamp!!.time + eta * 1000 - started
            val elapsed = now - started
            return Math.max(((elapsed.toFloat() / total) * 100).toInt(), 0)
        }
    }
}
