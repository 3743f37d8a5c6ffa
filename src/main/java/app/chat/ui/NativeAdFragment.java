/*
 * Dialog fragment that shows a native ad above cancel and confirm buttons, inflated through
 * FinishDialogInflater. When the view is created, it binds the ad only if an adLoader has been
 * set, that loader already has an ad, and the fragment is attached. The two buttons are always
 * wired, with DialogButtonClickListener codes 0 and 1, whether or not an ad was shown.
 */
package app.chat.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ads.NativeAdLoader;
import androidx.viewbinding.ViewBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;
import app.chat.ui2.BindingDialogFragment;
import app.speech.AppUtils;
import app.ui.DialogFinishBinding;

import io.syvitra.secretarychat.R;
import kotlin.jvm.functions.Function0;

public final class NativeAdFragment extends BindingDialogFragment<DialogFinishBinding> {
    public static final int DEFAULT_TYPE;
    public NativeAdLoader adLoader;
    /**
     * Cancel and confirm callbacks stored on the fragment. This class itself never invokes them.
     */
    public Function0 onCancel;
    public Function0 onConfirm;

    public NativeAdFragment() {
        super(FinishDialogInflater.INSTANCE, false, 6);
    }

    @Override
    public final void onViewCreated(View view) {
        // adLoader must be assigned before the view is created, otherwise the ad template is left
        // empty.
        NativeAdLoader loader = this.adLoader;
        if (loader != null) {
            NativeAd nativeAd = loader.getNativeAd();
            if (nativeAd != null && this.isAdded()) {
                ColorDrawable background = new ColorDrawable(AppUtils.getColor(this.requireContext(), R.color.white));
                // The style is applied before the ad is set. It gives the template a white main
                // background taken from the app's color resources.
                NativeTemplateStyle style = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                ViewBinding holder = this.binding;
                ((DialogFinishBinding) holder).adTemplateView.setStyles(style);
                holder = this.binding;
                ((DialogFinishBinding) holder).adTemplateView.setNativeAd(nativeAd);
            }
        }

        ViewBinding holder = this.binding;
        ((DialogFinishBinding) holder).cancelButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        holder = this.binding;
        ((DialogFinishBinding) holder).confirmButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
