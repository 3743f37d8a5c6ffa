/*
 * Fetches the server's plugin list and, once a body arrives, hides the loading view and shows the
 * plugins in the recycler view behind a leading none entry; a null body leaves the screen
 * unchanged.
 */
package app.plugin

import android.view.View
import api.ApiClient
import app.billing.flow.ItemAdapter
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.plugin.PluginActivity
import io.syvitra.secretarychat.plugin.PluginResponse

suspend fun PluginActivity.populateSelectionList() {
    ApiClient.serverApi.getPlugins().body()?.also { plugins ->
        binding.loadingView.visibility = View.GONE
        // Copied into a mutable list so the none entry can be inserted at index 0.
        val entries = ArrayList(plugins)
        // Leading "none" entry lets the user clear the selection
        entries.add(0, PluginResponse(getString(R.string.select_none), "", ""))
        binding.recyclerView.adapter = ItemAdapter(this, entries)
    }
}
