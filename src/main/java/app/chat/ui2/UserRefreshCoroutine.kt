/*
 * Fetches the chat user from the server and applies it to the activity. The user is stored in
 * chatUser, its premium and ad flags are committed to preferences, and the main layout, model,
 * plugin and token labels are updated. After the views are set, a zero quota may trigger a
 * one-time in-app review request. A user with no recorded referrer starts an install referrer
 * connection. The optional callback then receives the user, and the prompt label is set last.
 */
package app.chat.ui2

import android.content.pm.ApplicationInfo
import android.view.View
import api.ApiClient
import app.codec.ApplicationHolder
import app.codec.NumberFormatter
import app.codec.SampleCountPrefs
import app.ui.ActivityMainBinding
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import io.syvitra.secretarychat.MainActivity
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.user.ChatUserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun MainActivity.refreshUserState(coroutineScope: CoroutineScope, callback: ((ChatUserResponse) -> Unit)?) {
    // A missing body ends the refresh at once, leaving chatUser, the preferences and the views
    // unchanged.
    val user = ApiClient.getServerApi().getChatUser().body() ?: return
    this.chatUser = user
    with(SampleCountPrefs.editor) {
        putBoolean("premium", user.premium)
        commit()
    }
    with(SampleCountPrefs.editor) {
        putBoolean("ad.viewable", user.viewAd)
        commit()
    }
    val binding = this.binding!! as ActivityMainBinding
    with(binding) {
        // A null lastUsedAt shows the agreement layout instead of the chat, so these two
        // visibilities are always opposite.
        layoutAgreement.root.visibility = if (user.lastUsedAt == null) View.VISIBLE else View.GONE
        layoutChat.root.visibility = if (user.lastUsedAt == null) View.GONE else View.VISIBLE
        // The ad view reads back the preferences committed just above. It is visible only when the
        // user is not premium and ads are viewable; for example, premium=false with viewAd=true
        // gives VISIBLE.
        layoutChat.layoutAdView.visibility = if (!SampleCountPrefs.pref.getBoolean("premium", false) && SampleCountPrefs.pref.getBoolean("ad.viewable", true)) View.VISIBLE else View.GONE
        progress.visibility = View.GONE
        leftPanel.visibility = View.VISIBLE
        textViewCurrentModel.text = user.model
        textViewCurrentModel.visibility = View.VISIBLE
        textViewPlugin.text = user.plugin ?: this@refreshUserState.getString(R.string.plugin_setting)
        textViewPlugin.visibility = View.VISIBLE
        if (user.premium) {
            ticketViewToken.text = "UNLIMITED"
            ticketViewRemainTime.visibility = View.GONE
        } else {
            ticketViewRemainTime.visibility = View.VISIBLE
            ticketViewToken.text = "${NumberFormatter.format(user.totalQuota)} TOKEN"
            // The quota watcher runs only for non-premium users; premium shows "UNLIMITED" with no
            // amount.
            // The ticker of an earlier refresh is stopped first.
            quotaJob?.cancel()
            quotaJob = coroutineScope.launch { watchQuota(user) }
        }
    }

    if (user.totalQuota == 0L) {
        // The review prompt needs a send count of at least three (the count defaults to 1) and is
        // shown only once. Its flag is written only after the launched review flow completes.
        if (SampleCountPrefs.pref.getInt("send.count", 1) >= 3 && !SampleCountPrefs.pref.getBoolean("view.dialog.review", false)){
            // Debuggable builds use the fake review manager
            val reviewManager = if (ApplicationHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                FakeReviewManager(this@refreshUserState)
            } else {
                ReviewManagerFactory.create(this@refreshUserState)
            }
            reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val reviewInfo = request.result
                    reviewManager.launchReviewFlow(this@refreshUserState, reviewInfo).addOnCompleteListener { _ ->
                        with(SampleCountPrefs.editor) {
                            putBoolean("view.dialog.review", true)
                            commit()
                        }
                    }
                }
            }
        }
    }

    if (!user.hasReferer) {
        val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(InstallReferrerFetcher(referrerClient))
    }

    // The callback runs only after the views and preferences reflect the new user.
    if (callback != null) {
        callback(user)
    }

    val promptBinding = this@refreshUserState.binding!! as ActivityMainBinding
    promptBinding.textViewPrompt.text = user.promptAct ?: this@refreshUserState.getString(R.string.select_prompt)

}
