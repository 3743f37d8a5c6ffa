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

/**
 * Stateless singleton that inflates the settings screen and binds its twelve required child views.
 */
public final class SettingBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SettingBindingInflater INSTANCE = new SettingBindingInflater();

    public SettingBindingInflater() {
        // Arity 1, because only a LayoutInflater is taken and the root is never attached to a
        // parent here.
        super(1, ActivitySettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivitySettingBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater) {
        // Anything other than a LayoutInflater fails this cast.
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent, so no container supplies the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_setting, null, false);
        // i always names the view about to be looked up, so on failure it identifies the first
        // missing one.
        int i = R.id.layoutAdView;
        // Lookups run in a fixed order. A null at any step skips the rest and falls through to the
        // throw.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutAdView);
        if (linearLayoutCompat != null) {
            i = R.id.layoutUserCode;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutUserCode);
            if (relativeLayout != null) {
                i = R.id.templateView;
                TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(inflate, R.id.templateView);
                if (templateView != null) {
                    i = R.id.textViewClearChatList;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewClearChatList);
                    if (appCompatTextView != null) {
                        i = R.id.text_view_export_chat_list;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_view_export_chat_list);
                        if (appCompatTextView2 != null) {
                            i = R.id.textViewPrivacyPolicy;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewPrivacyPolicy);
                            if (appCompatTextView3 != null) {
                                i = R.id.textViewRateUs;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewRateUs);
                                if (appCompatTextView4 != null) {
                                    i = R.id.textViewRestorePremium;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewRestorePremium);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.textViewTermOfUse;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewTermOfUse);
                                        if (appCompatTextView6 != null) {
                                            i = R.id.textViewTokenShop;
                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewTokenShop);
                                            if (appCompatTextView7 != null) {
                                                i = R.id.textViewUserCode;
                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewUserCode);
                                                if (appCompatTextView8 != null) {
                                                    i = R.id.textViewVersion;
                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewVersion);
                                                    if (appCompatTextView9 != null) {
                                                        // Argument order must match the binding's
                                                        // constructor: root, ad layout, user-code layout,
                                                        // template, then the nine text views.
                                                        return new ActivitySettingBinding((RelativeLayout) inflate, linearLayoutCompat, relativeLayout, templateView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9);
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
        // A missing view means the layout and binding disagree, so this fails with the resource
        // name instead of returning a partial binding.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
