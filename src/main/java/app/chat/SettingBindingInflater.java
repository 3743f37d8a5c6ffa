/*
 * Inflates the settings screen layout and binds its twelve required child views into an
 * ActivitySettingBinding, exposed as a one-argument Kotlin function reference that takes a
 * LayoutInflater. Lookups run in a fixed order, each nested inside the success of the previous
 * one. The first lookup that returns null stops the chain, and its id becomes the resource name in
 * the thrown NullPointerException.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.ActivitySettingBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class SettingBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless shared instance, usable wherever a function from LayoutInflater to this
     * binding is expected.
     */
    public static final SettingBindingInflater INSTANCE = new SettingBindingInflater();

    public SettingBindingInflater() {
        // Describes the referenced inflate method for the Kotlin function-reference runtime: arity
        // 1, owner class, name and JVM signature.
        super(1, ActivitySettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivitySettingBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater) {
        // The argument is cast without a check, so any other type throws ClassCastException; null
        // passes the cast and is rejected by the next line.
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null root the view comes back detached, and no LayoutParams are generated for its
        // root element.
        View inflate = layoutInflater.inflate(R.layout.activity_setting, null, false);
        // missingId always names the view about to be looked up, so on failure it identifies the first
        // missing one.
        int missingId = R.id.layoutAdView;
        // findChildViewById searches below the root. A view found with the right id but of another
        // type fails the cast with ClassCastException, not with the missing-view error.
        LinearLayoutCompat adLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutAdView);
        if (adLayout != null) {
            missingId = R.id.layoutUserCode;
            RelativeLayout userCodeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutUserCode);
            if (userCodeLayout != null) {
                missingId = R.id.templateView;
                // Each step repeats the same pattern: record the next id, look it up, and go
                // deeper only if it is found. A new view needs one more level in this order so
                // missingId stays correct.
                TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(inflate, R.id.templateView);
                if (templateView != null) {
                    missingId = R.id.textViewClearChatList;
                    AppCompatTextView clearChatListText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewClearChatList);
                    if (clearChatListText != null) {
                        missingId = R.id.text_view_export_chat_list;
                        AppCompatTextView exportChatListText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_view_export_chat_list);
                        if (exportChatListText != null) {
                            missingId = R.id.textViewPrivacyPolicy;
                            AppCompatTextView privacyPolicyText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewPrivacyPolicy);
                            if (privacyPolicyText != null) {
                                missingId = R.id.textViewRateUs;
                                AppCompatTextView rateUsText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewRateUs);
                                if (rateUsText != null) {
                                    missingId = R.id.textViewRestorePremium;
                                    AppCompatTextView restorePremiumText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewRestorePremium);
                                    if (restorePremiumText != null) {
                                        missingId = R.id.textViewTermOfUse;
                                        AppCompatTextView termOfUseText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewTermOfUse);
                                        if (termOfUseText != null) {
                                            missingId = R.id.textViewTokenShop;
                                            AppCompatTextView tokenShopText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewTokenShop);
                                            if (tokenShopText != null) {
                                                missingId = R.id.textViewUserCode;
                                                AppCompatTextView userCodeText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewUserCode);
                                                if (userCodeText != null) {
                                                    missingId = R.id.textViewVersion;
                                                    AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewVersion);
                                                    if (versionText != null) {
                                                        // The root must itself be a RelativeLayout; the
                                                        // twelve views go to the constructor in lookup
                                                        // order.
                                                        return new ActivitySettingBinding((RelativeLayout) inflate, adLayout, userCodeLayout, templateView, clearChatListText, exportChatListText, privacyPolicyText, rateUsText, restorePremiumText, termOfUseText, tokenShopText, userCodeText, versionText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the template view is absent, missingId still holds R.id.templateView from
        // the step before the lookup, and getResourceName yields its full package:id/entry name
        // for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
