/*
 * Runs when a TextToSpeech engine finishes starting. On success it sets the locale and a normal
 * rate and pitch, attaches a SpeechProgressListener for highlighting, and speaks the message. Any
 * other status leaves the engine silent. The engine is read from a shared holder that
 * SpeakLanguageLambda fills after constructing it.
 */
package app.speech;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Locale;

public final class SpeakOnInit implements TextToSpeech.OnInitListener {

    public final ObjectRef ttsHolder;
    public final Locale locale;
    public final String message;
    public final String uuid;
    public final TextView speechView;
    public final SpannableString spannableString;
    public final BackgroundColorSpan background;

    public SpeakOnInit(
            final ObjectRef ttsHolder,
            final Locale locale,
            final String message,
            final String uuid,
            final TextView textView,
            final SpannableString spannableString,
            final BackgroundColorSpan background
    ) {
        this.ttsHolder = ttsHolder;
        this.locale = locale;
        this.message = message;
        this.uuid = uuid;
        this.speechView = textView;
        this.spannableString = spannableString;
        this.background = background;
    }

    @Override
    public void onInit(final int initStatus) {
        final ObjectRef ttsHolder = this.ttsHolder;
        final Locale locale = this.locale;
        final String message = this.message;
        final String uuid = this.uuid;
        final TextView speechView = this.speechView;
        final SpannableString spannableString = this.spannableString;
        final BackgroundColorSpan background = this.background;

        if (initStatus == TextToSpeech.SUCCESS) {
            // Each step rechecks the holder, which stays null until the TextToSpeech constructor
            // returns and the reference is stored, so every step is skipped while it is still
            // empty.
            if (ttsHolder.element != null) {
                ((TextToSpeech) ttsHolder.element).setLanguage(locale);
            }
            if (ttsHolder.element != null) {
                ((TextToSpeech) ttsHolder.element).setSpeechRate(1.0f);
            }
            if (ttsHolder.element != null) {
                ((TextToSpeech) ttsHolder.element).setPitch(1.0f);
            }
            // The listener is attached before speak so that the range, done and error callbacks
            // for this utterance reach it.
            if (ttsHolder.element != null) {
                final SpeechProgressListener speechProgressListener
                        = new SpeechProgressListener(speechView, message,
                        ttsHolder,
                        spannableString, background
                );
                ((TextToSpeech) ttsHolder.element).setOnUtteranceProgressListener(speechProgressListener);
            }
            if (ttsHolder.element != null) {
                ((TextToSpeech) ttsHolder.element).speak(message, TextToSpeech.QUEUE_FLUSH, new Bundle(), uuid);
            }
        }
    }
}
