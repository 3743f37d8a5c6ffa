/*
 * Handles clicks on the settings screen's entries, with actionId choosing the action. The actions
 * are: copy the user code, open the product list, confirm and clear the chat, show the data-export
 * dialog, open one of two web pages, or open the app's store listing. Any other id connects a
 * billing client and hands it to the activity's restorePremium through SettingPurchaseCallback.
 * Each case works through the SettingActivity given at construction.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;

import app.media.AppHelpers;
import app.media.ClipboardHelpers;

import app.speech.AppUtils;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.ui.ActivitySettingBinding;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;
import io.syvitra.secretarychat.setting.SettingActivity;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    // Selects which settings entry this listener handles.
    public final int actionId;
    /**
     * The owning activity; every action reads its binding, starts intents or calls its methods
     * through it.
     */
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int actionId) {
        this.actionId = actionId;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View it) {
        SettingActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                // Each case first null-checks the activity and throws a NullPointerException if it
                // is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding bindingHolder = activity.binding;
                Intrinsics.checkNotNull(bindingHolder);
                // Copies whatever text the user-code view shows right now; the binding must be
                // set, or checkNotNull throws.
                ClipboardHelpers.copyToClipboard(activity, ((ActivitySettingBinding) bindingHolder).textViewUserCode.getText().toString());
                AppUtils.showToast(Toast.LENGTH_SHORT, activity, "Copied to clipboard");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ProductListActivity.class));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes the title, description and button label strings plus a callback that
                // calls clearChat; the chat is only cleared if AppHelpers invokes that callback.
                AppHelpers.showErrorDialog(activity, activity.getString(R.string.clear_history_title),
                        activity.getString(R.string.clear_history_description), activity.getString(R.string.clear),
                        () -> { activity.clearChat(); return Unit.INSTANCE; }, null, 40);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppHelpers.showDialogFragment(activity, new DataExportDialog(), "DataExportDialog");
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.assistant.example/privacy.html"));
                activity.startActivity(intent);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.assistant.example/eula.html"));
                activity.startActivity(intent);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // Builds a market: URI from the running package name, so the listing opened always
                // matches the installed app.
                intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            }
            // Reached for any actionId outside 0 through 6; each click builds a new billing client
            // and a new connection.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Shared with the callback, which sets it once setup finishes so that reconnecting
                // stops.
                Ref.BooleanRef done = new Ref.BooleanRef();
                // Purchase updates delivered to this client are ignored.
                PurchasesUpdatedListener multiplexer = (result, purchases) -> { };
                BillingClient purchaseClient = BillingClient.newBuilder(activity).setListener(multiplexer).enablePendingPurchases().build();
                purchaseClient.startConnection(new SettingPurchaseCallback(done, purchaseClient, activity));
                return;
            }
        }
    }
}
