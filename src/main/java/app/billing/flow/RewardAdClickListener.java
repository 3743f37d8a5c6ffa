/*
 * Click listener on the product list screen that shows a rewarded ad through the activity's
 * RewardLoader. If the loader holds a loaded ad, the ad is shown with the loader's host activity
 * and with the loader itself as the reward callback. Otherwise a toast says that no reward ad is
 * available. The rewardLoader must be set before any click, or the click ends in an
 * uninitialized-property exception.
 */
package app.billing.flow;

import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.RewardLoader;
import kotlin.jvm.internal.Intrinsics;
import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;
import app.speech.AppUtils;

public final class RewardAdClickListener implements View.OnClickListener {
    /**
     * Picks a branch in onClick; in the shown code both branches do the same work.
     */
    public final int index;
    public final ProductListActivity activity;

    public RewardAdClickListener(ProductListActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.index;
        ProductListActivity productListActivity = this.activity;
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(productListActivity, "this$0");
                // rewardLoader behaves as a late-initialized Kotlin-style property, so null here
                // means it was never assigned.
                RewardLoader loader = productListActivity.rewardLoader;
                // throw null ends this branch with an exception even if throwUninitializedPropertyAccessException returns normally.
                if (loader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardLoader");
                    throw null;
                }
                // A null ad selects the toast branch below.
                RewardedAd ad = loader.rewardedAd;
                if (ad != null) {
                    if (loader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardLoader");
                        throw null;
                    } else if (ad != null) {
                        // RewardedAd.show takes the activity to present over and an
                        // OnUserEarnedRewardListener; the loader fills the second role, so it
                        // receives the reward event.
                        ad.show(loader.host, loader);
                    }
                } else {
                    AppUtils.showToastResource(productListActivity, R.string.not_available_reward_ad);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(productListActivity, "this$0");
                RewardLoader loader2 = productListActivity.rewardLoader;
                if (loader2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardLoader");
                    throw null;
                }
                RewardedAd ad2 = loader2.rewardedAd;
                if (ad2 != null) {
                    if (loader2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardLoader");
                        throw null;
                    } else if (ad2 != null) {
                        ad2.show(loader2.host, loader2);
                    }
                } else {
                    AppUtils.showToastResource(productListActivity, R.string.not_available_reward_ad);
                }
                break;
        }
    }
}
