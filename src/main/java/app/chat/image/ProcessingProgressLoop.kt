package app.chat.image

import com.robinhood.ticker.TickerView
import io.syvitra.secretarychat.chat.ImageProcessing
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import chat.ui.ChatMessage

class ProcessingProgressLoop(
    private val holder: ProcessingImageHolder,
    private val message: ChatMessage,
    private val processing: ImageProcessing,
) {

    // Ticks until the processing time is over; the final tick fetches the result and stops the job.
    suspend fun run() {
        // coroutineScope keeps run suspended until the loop is cancelled.
        coroutineScope {
            // The holder keeps the job that runs this, so a rebind cancels the loop with it.
            launch {
                while (true) {
                    onTick()
                    delay(1000L)
                }
            }
        }
    }

    private suspend fun onTick() {
        val eta = processing.eta
        val percent = ProcessingImageHolder.calculateProgress(message, eta)
        if (percent < 100) {
            withContext(Dispatchers.Main) { (holder.binding.footer as TickerView).setText("$percent%", true) }
            return
        }
        // At 100% it fetches once, then cancels the loop even if processing is still ongoing.
        holder.fetchAndApply(message)
        coroutineContext.cancel()
    }
}
