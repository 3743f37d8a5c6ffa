/*
 * Wires each settings row to one shared click listener class and tells the rows apart by an action
 * id from 0 to 7. It also shows the installed version name. Server and storage work runs as jobs
 * on the activity's lifecycle scope: the user code loads at creation, while clearChat and
 * restorePremium are entry points that other code calls to start their jobs. Each job is cancelled
 * when the activity is destroyed.
 */
package io.syvitra.secretarychat.setting

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.chat.ClearChatJob
import app.chat.LoadUserCodeJob
import app.chat.RestorePremiumJob
import app.chat.SettingBindingInflater
import app.chat.SettingClickListener
import app.chat.ui2.BaseBindingActivity
import app.ui.ActivitySettingBinding
import com.android.billingclient.api.BillingClient
import io.syvitra.secretarychat.R
import kotlinx.coroutines.launch

/**
 * Settings screen: user code, token shop, chat history clear and export, legal pages, rating and
 * premium restore. SettingClickListener's action ids pick the entry.
 */
@Suppress("UNCHECKED_CAST")
class SettingActivity : BaseBindingActivity<ActivitySettingBinding>(
    SettingBindingInflater.INSTANCE as (LayoutInflater) -> ActivitySettingBinding
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.label_settings)
        // binding is nullable in the base class. !! makes a missing binding fail here, before any
        // listener is set.
        val views = binding!!
        // versionName comes from this app's own installed package. Flags 0 ask for no extra
        // package details.
        views.textViewVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        // The ids are positional: SettingClickListener chooses its action by the number, so
        // renumbering a row changes what tapping it does.
        views.layoutUserCode.setOnClickListener(SettingClickListener(this, 0))
        views.textViewTokenShop.setOnClickListener(SettingClickListener(this, 1))
        views.textViewClearChatList.setOnClickListener(SettingClickListener(this, 2))
        views.textViewExportChatList.setOnClickListener(SettingClickListener(this, 3))
        views.textViewPrivacyPolicy.setOnClickListener(SettingClickListener(this, 4))
        views.textViewTermOfUse.setOnClickListener(SettingClickListener(this, 5))
        views.textViewRateUs.setOnClickListener(SettingClickListener(this, 6))
        views.textViewRestorePremium.setOnClickListener(SettingClickListener(this, 7))
        // This runs on every creation, so a recreated screen loads the user code again.
        lifecycleScope.launch { LoadUserCodeJob(this@SettingActivity).execute() }
    }

    /** Deletes the chat history; the clear confirmation's positive button calls it. */
    fun clearChat() {
        // Because the job runs on the lifecycle scope, leaving the screen before it ends cancels
        // the clear.
        lifecycleScope.launch { ClearChatJob().execute() }
    }

    /** Restores a held subscription once billing setup has finished on billingClient. */
    fun restorePremium(billingClient: BillingClient) {
        // The client is passed on unchanged to the job. The restore lives only as long as the
        // activity's lifecycle scope.
        lifecycleScope.launch { RestorePremiumJob(billingClient, this@SettingActivity).execute() }
    }

    companion object {
        // Read by the click listeners as a static; it carries no setting.
        const val initialIndex = 0
    }
}
