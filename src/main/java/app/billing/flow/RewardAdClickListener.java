package app.billing.flow;

import android.view.View;

import com.google.android.gms.internal.ads.nq;

import ads.RewardLoader;
import core.SaveCallback;
import hb.d_2;
import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;
import listeners.IndexedListener;
import app.speech.AppUtils;

/**
 * The index picks a branch, but both branches do the same work.
 */
public final class RewardAdClickListener implements View.OnClickListener {
    public final int index;
    public final ProductListActivity activity;

    public RewardAdClickListener(ProductListActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.index;
        ProductListActivity productListActivity = this.activity;
        switch (selector) {
            case 0:
                int state = ProductListActivity.DEFAULT_STATE;
                d_2.g(productListActivity, "this$0");
                RewardLoader loader = productListActivity.rewardLoader;
                // throw null ends this branch with an exception even if d_2.u returns normally.
                if (loader == null) {
                    d_2.u("rewardLoader");
                    throw null;
                }
                nq ad = (nq) loader.rewardedAd;
                // The ad is shown only once one has loaded; until then the user gets the
                // not-available message.
                if (ad != null) {
                    if (loader == null) {
                        d_2.u("rewardLoader");
                        throw null;
                    } else if (ad != null) {
                        ad.b((SaveCallback) loader.host, new IndexedListener(17, loader));
                    }
                } else {
                    AppUtils.showMessage(productListActivity, R.string.not_available_reward_ad);
                }
                break;
            default:
                int state2 = ProductListActivity.DEFAULT_STATE;
                d_2.g(productListActivity, "this$0");
                RewardLoader loader2 = productListActivity.rewardLoader;
                if (loader2 == null) {
                    d_2.u("rewardLoader");
                    throw null;
                }
                nq ad2 = (nq) loader2.rewardedAd;
                if (ad2 != null) {
                    if (loader2 == null) {
                        d_2.u("rewardLoader");
                        throw null;
                    } else if (ad2 != null) {
                        ad2.b((SaveCallback) loader2.host, new IndexedListener(17, loader2));
                    }
                } else {
                    AppUtils.showMessage(productListActivity, R.string.not_available_reward_ad);
                }
                break;
        }
    }
}
