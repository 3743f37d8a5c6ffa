/*
 * Posts one chat message as JSON and forwards the server-sent event payloads of the response into
 * a producer channel as strings. The request carries a stored id, locale, app version code and
 * platform, and the body is written before the response is read. Closing the channel is left to
 * the caller.
 */
package api

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.codec.ApplicationHolder
import app.codec.SampleCountPrefs
import app.speech.GsonHolder
import io.syvitra.secretarychat.chat.ChatMessageRequest
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope

class StreamChatMessage(private val message: String, private val channel: ProducerScope<String>) {
    suspend fun run() {
        // The base address comes from a system property when set; the path is appended directly,
        // so the base must end in a slash.
        val conn = URL(System.getProperty("secretarychat.server", "https://backend.example/") + "chatmessages/streaming").openConnection() as HttpURLConnection
        val userId = SampleCountPrefs.pref.getString("adid", "")!!
        conn.setRequestProperty("X-USER-UUID", userId)
        conn.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag())

        // Only a missing package is caught, and it is reported as version code 0.
        var versionCode = try {
            val context = ApplicationHolder.application
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
        conn.setRequestProperty("X-USER-VERSION", versionCode.toString())
        conn.setRequestProperty("X-USER-OS", "Android")
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        conn.setRequestProperty("Accept", "text/event-stream")
        conn.requestMethod = "POST"
        conn.doInput = true
        conn.doOutput = true
        conn.connectTimeout = 10000
        conn.readTimeout = 60000
        // The connection is closed however the exchange ends, an error answer or a failed read too.
        try {
            // The body must be flushed before inputStream is requested, because reading the
            // response completes the request.
            val out = conn.outputStream
            val writer = OutputStreamWriter(out)
            writer.write(GsonHolder.gson.toJson(ChatMessageRequest(message = message)))
            writer.flush()
            conn.connect()
            val stream = conn.inputStream
            val reader = stream.bufferedReader()

            val buffer = StringBuilder()
            // Set once the first "data:" line has arrived
            var previousIsData = false
            var isEmptyLine = false

            while (true) {
                // A null line means end of stream; a read stalled past the 60-second timeout
                // throws instead.
                val line = reader.readLine() ?: break
                if (line.startsWith("data:")) {
                    // Only the prefix is removed, so a space after the colon stays in the payload.
                    val data = line.removePrefix("data:")

                    // A non-data line since the last data line ends the pending event
                    if (isEmptyLine) {
                        val text = buffer.toString()
                        buffer.setLength(0)
                        buffer.append(data)
                        isEmptyLine = false
                        // For example, the lines data:a, data:b, blank, data:c send ab here and
                        // leave c buffered.
                        channel.trySend(text)
                    } else {
                        buffer.append(data)
                    }
                    previousIsData = true
                } else {
                    if (previousIsData) {
                        if (isEmptyLine) {
                            buffer.append("\n")
                        }
                        isEmptyLine = true
                    }
                }
            }

            // Sends the last buffered event, or an empty string if no data line arrived.
            channel.trySend(buffer.toString())
        } finally {
            conn.disconnect()
        }
    }
}
