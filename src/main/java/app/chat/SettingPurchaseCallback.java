package app.chat;

import app.client.PurchaseClient;
import app.client.PurchaseConnectionListener;
import app.client.PurchaseResult;

import app.media.LifecycleLaunchKt;

import io.syvitra.secretarychat.setting.SettingActivity;

import app.jvm.BooleanRef;

import app.internal.Intrinsics;

/**
 * Connection listener for the settings screen. Once setup finishes it launches the restore job on
 * the activity.
 */
public final class SettingPurchaseCallback implements PurchaseConnectionListener {
    public final BooleanRef done;
    public final androidx.activity.result.d_2 launcher;
    public final SettingActivity activity;

    public SettingPurchaseCallback(BooleanRef doneRef, PurchaseClient purchaseClient, SettingActivity settingActivity) {
        this.done = doneRef;
        // The client is stored under a wider type and is only handed back for retries and to the
        // job.
        this.launcher = purchaseClient;
        this.activity = settingActivity;
    }

    @Override
    public final void onDisconnected() {
        // Reconnect until setup has finished once.
        if (!done.element) {
            launcher.g(this);
        }
    }

    @Override
    public final void onSetupFinished(PurchaseResult result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        // Set before launching, so a later disconnect no longer starts another connection attempt.
        done.element = true;
        androidx.activity.result.d_2 launcher = this.launcher;
        SettingActivity activity = this.activity;
        // The job starts whatever the result holds, because the result is only null-checked.
        LifecycleLaunchKt.launchWithLifecycle(activity, new RestorePremiumJob(launcher, activity, null));
    }
}
