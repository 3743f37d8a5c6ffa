/*
 * Receives the platform speech recognizer's callbacks and mirrors them onto the dialog. Readiness
 * enables retry, loudness drives the progress bar, the end of speech enables both buttons, and
 * partial and final results replace the text field. Each view update first checks
 * fragment.isActive(), so callbacks that arrive after the view is gone change nothing. End of
 * speech and errors also cancel fragment.recognitionJob, the job TimerStarter stored, which stops
 * the TimerUpdater ticks.
 */
package app.speech2;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.Log;

import app.ui.DialogAudioRequestBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

import androidx.viewbinding.ViewBinding;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final SpeechToTextFragment fragment;

    public SpeechRecognitionListener(SpeechToTextFragment speechToTextFragment) {
        this.fragment = speechToTextFragment;
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        SpeechToTextFragment speechToTextFragment = this.fragment;
        // Retry starts disabled from onViewCreated and becomes usable once the recognizer reports
        // it is ready.
        if (speechToTextFragment.isActive()) {
            ViewBinding bindingHolder = speechToTextFragment.binding;
            Intrinsics.checkNotNull(bindingHolder);
            CircleImageView buttonRetry = ((DialogAudioRequestBinding) bindingHolder).buttonRetry;
            Intrinsics.checkNotNullExpressionValue(buttonRetry, "binding.buttonRetry");
            SpeechToTextFragment.updateButtonState(buttonRetry, true);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float rmsdB) {
        // Levels at or below zero are skipped, so the bar keeps its last value during silence.
        if (rmsdB > 0.0f) {
            SpeechToTextFragment speechToTextFragment = this.fragment;
            if (speechToTextFragment.isActive()) {
                ViewBinding bindingHolder = speechToTextFragment.binding;
                Intrinsics.checkNotNull(bindingHolder);
                ((DialogAudioRequestBinding) bindingHolder).progressBar.setProgress((int) (10 * rmsdB), true);
            }
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        SpeechToTextFragment speechToTextFragment = this.fragment;
        if (speechToTextFragment.isActive()) {
            ViewBinding bindingHolder = speechToTextFragment.binding;
            Intrinsics.checkNotNull(bindingHolder);
            ((DialogAudioRequestBinding) bindingHolder).progressBar.setProgress(0, true);
            ViewBinding bindingHolder2 = speechToTextFragment.binding;
            Intrinsics.checkNotNull(bindingHolder2);
            CircleImageView buttonRetry = ((DialogAudioRequestBinding) bindingHolder2).buttonRetry;
            Intrinsics.checkNotNullExpressionValue(buttonRetry, "binding.buttonRetry");
            SpeechToTextFragment.updateButtonState(buttonRetry, true);
            ViewBinding bindingHolder3 = speechToTextFragment.binding;
            Intrinsics.checkNotNull(bindingHolder3);
            CircleImageView buttonConfirm = ((DialogAudioRequestBinding) bindingHolder3).buttonConfirm;
            Intrinsics.checkNotNullExpressionValue(buttonConfirm, "binding.buttonConfirm");
            SpeechToTextFragment.updateButtonState(buttonConfirm, true);
        }
        // Cancellation happens even when the dialog is no longer active, so the timer stops
        // whether or not the view still exists.
        Job pendingJob = speechToTextFragment.recognitionJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int error) {
        SpeechToTextFragment speechToTextFragment = this.fragment;
        if (speechToTextFragment.isActive()) {
            ViewBinding bindingHolder = speechToTextFragment.binding;
            Intrinsics.checkNotNull(bindingHolder);
            ((DialogAudioRequestBinding) bindingHolder).progressBar.setProgress(0, true);
        }
        Job pendingJob = speechToTextFragment.recognitionJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        ArrayList<String> results;
        // Only the first hypothesis in the list is shown, and it replaces any partial text already
        // in the field.
        if (bundle != null && (results = bundle.getStringArrayList("results_recognition")) != null) {
            SpeechToTextFragment speechToTextFragment = this.fragment;
            if (speechToTextFragment.isActive()) {
                ViewBinding bindingHolder = speechToTextFragment.binding;
                Intrinsics.checkNotNull(bindingHolder);
                ((DialogAudioRequestBinding) bindingHolder).editTextContent.setText(results.get(0));
            }
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        Iterable<String> partialResults;
        if (bundle != null) {
            partialResults = bundle.getStringArrayList("results_recognition");
        } else {
            partialResults = null;
        }
        if (partialResults != null) {
            // Each entry overwrites the one before it, so the field ends up showing the last entry
            // of the list.
            for (String text : partialResults) {
                SpeechToTextFragment speechToTextFragment = this.fragment;
                if (speechToTextFragment.isActive()) {
                    ViewBinding bindingHolder = speechToTextFragment.binding;
                    Intrinsics.checkNotNull(bindingHolder);
                    ((DialogAudioRequestBinding) bindingHolder).editTextContent.setText(text);
                }
            }
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int eventType, Bundle bundle) {
        // Events are only logged, at error level, and change no state.
        Log.e("Speech", "onEvent : " + eventType);
    }
}
