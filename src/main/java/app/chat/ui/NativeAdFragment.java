package app.chat.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ads.NativeAdLoader;
import app.ads.builder.StyleBuilder;
import app.ads.template.TemplateStyle;
import app.chat.ui2.BindingDialogFragment;
import app.speech.AppUtils;
import app.ui.DialogFinishBinding;

import io.syvitra.secretarychat.R;

/**
 * Dialog that shows an optional native ad above two buttons. The ad is filled in only when one is
 * loaded, but the buttons are wired every time.
 */
public final class NativeAdFragment extends BindingDialogFragment {
    public static final int DEFAULT_TYPE;
    public NativeAdLoader adLoader;
    public mb.a_2 partner;

    public NativeAdFragment() {
        super(FinishDialogInflater.INSTANCE, false, 6);
    }

    @Override
    public final void onViewCreated(View view) {
        NativeAdLoader loader = this.adLoader;
        // With no loader or no loaded ad, the template view is left untouched and only the button
        // listeners below are set.
        if (loader != null) {
            p4.c_2 nativeAd = loader.getNativeAd();
            if (nativeAd != null && this.p()) {
                StyleBuilder builder = new StyleBuilder(19);
                // The ad template gets a plain white background in place of the builder's default.
                ColorDrawable background = new ColorDrawable(AppUtils.getColor(this.I(), R.color.white));
                TemplateStyle style = builder.style;
                style.background = background;
                x1.a_2 holder = this.binding;
                ((DialogFinishBinding) holder).adTemplateView.setStyles(style);
                holder = this.binding;
                ((DialogFinishBinding) holder).adTemplateView.setNativeAd(nativeAd);
            }
        }

        // This runs whether or not an ad was shown, so both buttons always get a listener: action
        // 0 for the first and 1 for the second.
        x1.a_2 holder = this.binding;
        ((DialogFinishBinding) holder).firstButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        holder = this.binding;
        ((DialogFinishBinding) holder).secondButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
