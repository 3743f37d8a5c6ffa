/*
 * Runs quota work on the product screen's lifecycle scope. The first load starts when the loader
 * is constructed, and refresh launches the caller's reload. Each runs in its own coroutine, which
 * is cancelled when the activity is destroyed.
 */
package loader

import androidx.lifecycle.lifecycleScope
import io.syvitra.secretarychat.billing.ProductListActivity
import io.syvitra.secretarychat.user.ChatUserResponse
import kotlinx.coroutines.launch

/**
 * Loads the user's quota as soon as the product screen is created and hands the user to onLoaded;
 * refresh runs reload later, when the quota may have changed.
 */
class UserQuotaLoader(
    private val activity: ProductListActivity,
    onLoaded: (ChatUserResponse) -> Unit,
    private val reload: suspend () -> Unit
) {
    init {
        // Constructing the loader starts a load, so building a second one loads again.
        activity.lifecycleScope.launch { activity.loadUserQuota(onLoaded) }
    }

    fun refresh() {
        // Each call launches its own coroutine, so calls made in quick succession run their
        // reloads side by side.
        activity.lifecycleScope.launch { reload() }
    }
}
