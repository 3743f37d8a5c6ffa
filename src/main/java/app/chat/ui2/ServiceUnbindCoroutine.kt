package app.chat.ui2

import android.content.Context
import android.content.ServiceConnection
import api.ApiClient
import p5.x_2
import v4.l_2

suspend fun unbindInstallReferrerService(
    referer: String,
    connection: l_2,
    connectionFetcher: InstallReferrerFetcher,
) {
    val service = api.ApiClient.getServerApi()
    // Runs first; if this call throws, nothing below runs and the connection stays bound.
    service.postInstallReferer(referer)
    connection.b = 3
    if ((connection.e as ServiceConnection?) != null) {
        x_2.j("Unbinding from service.")
        (connection.c as Context).unbindService(connection.e as ServiceConnection)
        // Nulled so repeat calls skip unbinding.
        connection.e = null
    }
    connection.d = null
    connectionFetcher.connecting = true
}
