/*
 * Sends an install referrer string to the server, then ends the referrer client connection and
 * sets the fetcher's connecting flag.
 */
package app.chat.ui2

import android.content.Context
import android.content.ServiceConnection
import api.ApiClient
import com.android.installreferrer.api.InstallReferrerClient

suspend fun postInstallReferrer(
    referer: String,
    client: InstallReferrerClient,
    fetcher: InstallReferrerFetcher,
) {
    val service = api.ApiClient.getServerApi()
    // Runs first; a failed call still ends the connection below.
    runCatching { service.postInstallReferer(referer) }
    client.endConnection()
    // Set even when the upload failed.
    fetcher.connecting = true
}
