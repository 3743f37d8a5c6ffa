/*
 * Shows the model list. onCreate starts a coroutine on the activity's lifecycle scope that fetches
 * all models from the server and, once they arrive, hands them to an ItemAdapter on the list,
 * while a large banner loads into the ad container meanwhile.
 */
package io.syvitra.secretarychat.model

import ads.BannerAdLoader
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import app.billing.flow.ItemAdapter
import app.chat.ui2.BaseBindingActivity
import com.google.android.gms.ads.AdSize
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.databinding.ActivityModelBinding
import kotlinx.coroutines.launch

/** Lists the chat models; picking an enabled one sets it on the server. */
class ModelActivity : BaseBindingActivity<ActivityModelBinding>({ ActivityModelBinding.inflate(it as LayoutInflater) }) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.model)
        lifecycleScope.launch {
            // A reply without a body leaves the list with no adapter, so the screen stays empty.
            // The launch is bound to lifecycleScope, which is cancelled when the activity is
            // destroyed.
            ApiClient.getServerApi().getAllModels().body()?.let {
                // ArrayList copies the returned list, so the adapter gets a mutable list of its
                // own.
                binding.recyclerViewModel.adapter = ItemAdapter(this@ModelActivity, ArrayList(it))
            }
        }
        BannerAdLoader(this, binding.layoutAdView, AdSize.LARGE_BANNER)
    }

    companion object {
        const val initialIndex = 0
    }
}
