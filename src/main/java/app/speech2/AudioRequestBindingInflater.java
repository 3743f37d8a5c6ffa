package app.speech2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import app.ui.DialogAudioRequestBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Builds the dialog binding from its layout. The fragment's base class receives the single shared
 * instance.
 */
public final class AudioRequestBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AudioRequestBindingInflater instance = new AudioRequestBindingInflater();

    public AudioRequestBindingInflater() {
        // Arity 3 matches invoke's inflater, parent and attach arguments.
        super(3, DialogAudioRequestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/syvitra/secretarychat/databinding/DialogAudioRequestBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup p1 = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is inflated unattached and added by hand only when attach is true. In that case
        // the parent must be non-null.
        View inflate = p0.inflate(R.layout.dialog_audio_request, p1, false);
        if (booleanValue) {
            p1.addView(inflate);
        }
        // i always holds the ID being looked up, so the exception names the first missing view.
        // Lookups stop at that view.
        int i = R.id.buttonConfirm;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.buttonConfirm);
        if (circleImageView != null) {
            i = R.id.buttonRetry;
            CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.buttonRetry);
            if (circleImageView2 != null) {
                i = R.id.editTextContent;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.editTextContent);
                if (appCompatEditText != null) {
                    i = R.id.progressBar;
                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                    if (linearProgressIndicator != null) {
                        i = R.id.textViewTimer;
                        TickerView tickerView = (TickerView) ViewBindings.findChildViewById(inflate, R.id.textViewTimer);
                        if (tickerView != null) {
                            // The layout root must be a LinearLayoutCompat, or this cast fails.
                            return new DialogAudioRequestBinding((LinearLayoutCompat) inflate, circleImageView, circleImageView2, appCompatEditText, linearProgressIndicator, tickerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
