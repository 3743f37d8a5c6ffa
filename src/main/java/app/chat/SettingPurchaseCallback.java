/*
 * Watches a billing client's connection for the settings restore action. On a disconnect before
 * setup has finished, it reconnects with itself. Once setup finishes, it sets the shared flag and
 * hands the client to the activity's restorePremium.
 */
package app.chat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import io.syvitra.secretarychat.setting.SettingActivity;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class SettingPurchaseCallback implements BillingClientStateListener {
    public final Ref.BooleanRef done;
    public final BillingClient launcher;
    public final SettingActivity activity;

    public SettingPurchaseCallback(Ref.BooleanRef doneRef, BillingClient purchaseClient, SettingActivity settingActivity) {
        this.done = doneRef;
        this.launcher = purchaseClient;
        this.activity = settingActivity;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Reconnect until setup has finished once.
        if (!done.element) {
            launcher.startConnection(this);
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // done is set first so that a later disconnect does not reconnect; the result is only
        // null-checked, and restorePremium runs for any response code.
        Intrinsics.checkNotNullParameter(result, "p0");
        done.element = true;
        BillingClient launcher = this.launcher;
        SettingActivity activity = this.activity;
        activity.restorePremium(launcher);
    }
}
