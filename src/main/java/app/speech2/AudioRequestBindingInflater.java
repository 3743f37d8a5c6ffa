/*
 * Inflates the audio request dialog layout and binds its five required child views into a
 * DialogAudioRequestBinding, exposed as a three-argument function (inflater, parent, attach flag)
 * through the shared INSTANCE. SpeechToTextFragment hands INSTANCE to its superclass constructor,
 * and the resulting binding is what every other class here reads through fragment.binding.
 */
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

public final class AudioRequestBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AudioRequestBindingInflater INSTANCE = new AudioRequestBindingInflater();

    public AudioRequestBindingInflater() {
        // Arity 3 matches the Function3 that invoke implements, and the name and signature strings
        // identify DialogAudioRequestBinding.inflate as the referenced function.
        super(3, DialogAudioRequestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/syvitra/secretarychat/databinding/DialogAudioRequestBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToRoot = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation never attaches here, so root is always the layout's own root view and not the
        // parent; attaching is done separately below, and only when the caller asked for it.
        View root = layoutInflater.inflate(R.layout.dialog_audio_request, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // missingId always holds the ID being looked up, so the exception names the first missing view.
        // Lookups stop at that view.
        int missingId = R.id.buttonConfirm;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(root, R.id.buttonConfirm);
        if (circleImageView != null) {
            missingId = R.id.buttonRetry;
            CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(root, R.id.buttonRetry);
            if (circleImageView2 != null) {
                missingId = R.id.editTextContent;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.editTextContent);
                if (appCompatEditText != null) {
                    missingId = R.id.progressBar;
                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(root, R.id.progressBar);
                    if (linearProgressIndicator != null) {
                        missingId = R.id.textViewTimer;
                        TickerView tickerView = (TickerView) ViewBindings.findChildViewById(root, R.id.textViewTimer);
                        if (tickerView != null) {
                            // The root is cast to LinearLayoutCompat, so the layout's top element
                            // must be of that type or this line throws ClassCastException.
                            return new DialogAudioRequestBinding((LinearLayoutCompat) root, circleImageView, circleImageView2, appCompatEditText, linearProgressIndicator, tickerView);
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; getResourceName turns the numeric ID into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
