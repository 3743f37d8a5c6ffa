/*
 * Shows the plugin choices. onCreate sets the title, fills the list with populateSelectionList in
 * a coroutine on the activity's lifecycle scope, and loads a large banner into the ad container.
 */
package io.syvitra.secretarychat.plugin

import ads.BannerAdLoader
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.chat.ui2.BaseBindingActivity
import app.plugin.populateSelectionList
import com.google.android.gms.ads.AdSize
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.databinding.ActivityPluginBinding
import kotlinx.coroutines.launch

/** Lists the plugins, "None" first; picking one sets it on the server and closes the screen. */
class PluginActivity : BaseBindingActivity<ActivityPluginBinding>({ ActivityPluginBinding.inflate(it as LayoutInflater) }) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.plugin_setting)
        // Leaving the screen cancels the list load with the lifecycle scope. The banner request
        // below goes out at once, without waiting for the list.
        lifecycleScope.launch { populateSelectionList() }
        BannerAdLoader(this, binding.layoutAdView, AdSize.LARGE_BANNER)
    }
}
