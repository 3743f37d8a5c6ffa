/*
 * Handles clicks on both dialog buttons, and the action code picks the behaviour: 0 restarts
 * recognition and any other value delivers the text and closes. SpeechToTextFragment creates one
 * instance per button in onViewCreated. Both branches read and change the fragment's binding,
 * recognizer and result listener directly.
 */
package app.speech2;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.ui.DialogAudioRequestBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public final class SpeechClickListener implements View.OnClickListener {
    /**
     * Action code chosen at construction: 0 means retry, and every other value falls to the
     * default branch, so 1 and, for example, 2 both confirm.
     */
    public final int action;
    public final SpeechToTextFragment fragment;

    public SpeechClickListener(SpeechToTextFragment speechToTextFragment, int action) {
        this.action = action;
        this.fragment = speechToTextFragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = action;
        SpeechToTextFragment speechFragment = fragment;
        switch (selector) {
            case 0:
                // Retry: clear the text, disable confirm and restart recognition
                Intrinsics.checkNotNullParameter(speechFragment, "this$0");
                ViewBinding bindingHolder = speechFragment.binding;
                Intrinsics.checkNotNull(bindingHolder);
                ((DialogAudioRequestBinding) bindingHolder).editTextContent.setText("");
                ViewBinding bindingHolder2 = speechFragment.binding;
                Intrinsics.checkNotNull(bindingHolder2);
                CircleImageView buttonConfirm = ((DialogAudioRequestBinding) bindingHolder2).buttonConfirm;
                Intrinsics.checkNotNullExpressionValue(buttonConfirm, "binding.buttonConfirm");
                // Confirm stays disabled until SpeechRecognitionListener.onEndOfSpeech enables it
                // again for the new attempt.
                SpeechToTextFragment.updateButtonState(buttonConfirm, false);
                SpeechRecognizer speechRecognizer = speechFragment.speechRecognizer;
                if (speechRecognizer != null) {
                    // The old recognizer is destroyed before startListening creates a fresh one
                    // and overwrites the field, so the previous instance is released and not left
                    // listening alongside the new one.
                    speechRecognizer.destroy();
                    speechFragment.startListening();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("speechRecognizer");
                    throw null;
                }
            default:
                // Confirm: log the event, hand the text to the listener and close
                Intrinsics.checkNotNullParameter(speechFragment, "this$0");
                FirebaseAnalytics.getInstance(speechFragment.requireContext()).logEvent("speech_to_text", new Bundle());
                // With no listener set, the text is simply dropped, but the dialog still closes
                // below.
                Function1 listener = speechFragment.resultListener;
                if (listener != null) {
                    ViewBinding bindingHolder3 = speechFragment.binding;
                    Intrinsics.checkNotNull(bindingHolder3);
                    // String.valueOf turns a null Editable into the string "null" rather than
                    // throwing.
                    listener.invoke(String.valueOf(((DialogAudioRequestBinding) bindingHolder3).editTextContent.getText()));
                }
                // Dismissing leads to the fragment's onDestroy, which releases the current
                // recognizer.
                speechFragment.dismiss();
                return;
        }
    }
}
