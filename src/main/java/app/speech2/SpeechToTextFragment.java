/*
 * Shows a dialog that records speech, displays the recognized text for editing, and hands the
 * final text to resultListener. onViewCreated disables both buttons, wires them to
 * SpeechClickListener and calls startListening. startListening creates and starts a recognizer,
 * attaches a SpeechRecognitionListener and launches TimerStarter to run the mm:ss timer. The
 * recognizer, the timer job and the result listener are public fields that the helper classes read
 * and write directly.
 */
package app.speech2;

import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.view.View;

import app.chat.ui2.BindingDialogFragment;
import app.media.LifecycleLaunchKt;
import app.ui.DialogAudioRequestBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import io.syvitra.secretarychat.R;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import androidx.viewbinding.ViewBinding;

public final class SpeechToTextFragment extends BindingDialogFragment {
    /**
     * Set by TimerStarter; cancelled at end of speech, on error and at the start of every
     * startListening, so an earlier timer is stopped before a new one is launched.
     */
    public Job recognitionJob;
    public SpeechRecognizer speechRecognizer;
    /**
     * Supplied by the caller; receives the text field's content on confirm, and when null, confirm
     * just closes the dialog.
     */
    public Function1 resultListener;

    public SpeechToTextFragment() {
        super(AudioRequestBindingInflater.INSTANCE, false, 4);
    }

    public static void updateButtonState(CircleImageView circleImageView, boolean enabled) {
        circleImageView.setEnabled(enabled);
        // The colour mirrors the state: enabled buttons use primary and disabled ones use
        // selected_box.
        circleImageView.setCircleBackgroundColorResource(enabled ? R.color.primary : R.color.selected_box);
    }

    /**
     * True while the dialog's view, and so its binding, is there; recognizer callbacks that come
     * after it closed touch nothing.
     */
    public final boolean isActive() {
        return isAdded() && this.binding != null;
    }

    @Override // app.chat.ui2.BindingDialogFragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        CircleImageView buttonRetry = ((DialogAudioRequestBinding) bindingHolder).buttonRetry;
        Intrinsics.checkNotNullExpressionValue(buttonRetry, "binding.buttonRetry");
        // Both buttons start disabled; retry is enabled when the recognizer is ready and confirm
        // is enabled when speech ends.
        updateButtonState(buttonRetry, false);
        ViewBinding bindingHolder2 = this.binding;
        Intrinsics.checkNotNull(bindingHolder2);
        CircleImageView buttonConfirm = ((DialogAudioRequestBinding) bindingHolder2).buttonConfirm;
        Intrinsics.checkNotNullExpressionValue(buttonConfirm, "binding.buttonConfirm");
        updateButtonState(buttonConfirm, false);
        ViewBinding bindingHolder3 = this.binding;
        Intrinsics.checkNotNull(bindingHolder3);
        ((DialogAudioRequestBinding) bindingHolder3).buttonRetry.setOnClickListener(new SpeechClickListener(this, 0));
        ViewBinding bindingHolder4 = this.binding;
        Intrinsics.checkNotNull(bindingHolder4);
        ((DialogAudioRequestBinding) bindingHolder4).buttonConfirm.setOnClickListener(new SpeechClickListener(this, 1));
        startListening();
    }

    /** The recognizer goes with the dialog; it exists once the view was created. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
        }
    }

    public final void startListening() {
        Job pendingJob = this.recognitionJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        // A new recognizer is made on every call; the retry path destroys the previous one first,
        // and onDestroy releases the last one.
        SpeechRecognizer createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext());
        Intrinsics.checkNotNullExpressionValue(createSpeechRecognizer, "createSpeechRecognizer(requireContext())");
        this.speechRecognizer = createSpeechRecognizer;
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // Free-form model in the device's default language as a BCP 47 tag; partial results are
        // requested so onPartialResults can update the text while the user speaks.
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        SpeechRecognizer speechRecognizer2 = this.speechRecognizer;
        if (speechRecognizer2 != null) {
            speechRecognizer2.startListening(intent);
            SpeechRecognizer speechRecognizer3 = this.speechRecognizer;
            if (speechRecognizer3 != null) {
                speechRecognizer3.setRecognitionListener(new SpeechRecognitionListener(this));
                LifecycleLaunchKt.launchWithLifecycle(this, new TimerStarter(this, null));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("speechRecognizer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("speechRecognizer");
        throw null;
    }
}
