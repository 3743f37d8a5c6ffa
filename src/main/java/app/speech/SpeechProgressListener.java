/*
 * Tracks one utterance's playback on a TextView. As each range is about to be spoken, it moves a
 * background highlight over the shared SpannableString and shows it. When speaking ends it puts
 * back the plain message, and on error it shuts the engine down. View updates are posted because
 * these callbacks need not run on the UI thread.
 */
package app.speech;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SpeechProgressListener extends UtteranceProgressListener {

    public static final int NO_FLAGS = 0;

    public final TextView view;

    public final String message;

    public final ObjectRef ttsHolder;

    public final SpannableString spannableString;

    public final BackgroundColorSpan background;

    public SpeechProgressListener(
            final TextView textView,
            final String message,
            final ObjectRef ttsHolder,
            final SpannableString spannableString,
            final BackgroundColorSpan background
    ) {
        this.view = textView;
        this.message = message;
        this.ttsHolder = ttsHolder;
        this.spannableString = spannableString;
        this.background = background;
    }

    @Override
    public void onDone(final String utteranceId) {
        final TextView textView = view;
        final String message = this.message;
        textView.post(() -> textView.setText(message));
    }

    @Override
    public void onError(final String utteranceId) {
        final TextToSpeech tts = (TextToSpeech) ttsHolder.element;
        if (tts != null) {
            tts.shutdown();
        }
    }

    @Override
    public void onRangeStart(
            final String utteranceId,
            final int start,
            final int end,
            final int frame
    ) {
        super.onRangeStart(utteranceId, start, end, frame);
        // With frame 0 the highlight starts at index 0, otherwise at start: for example, start 5
        // and end 9 cover 0 to 9 or 5 to 9.
        final int offset = frame == NO_FLAGS ? NO_FLAGS : start;
        // Setting the same span object again moves it instead of adding another, so only one
        // highlighted range exists at a time.
        spannableString.setSpan(background, offset, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final TextView textView = view;
        final SpannableString spanString = spannableString;
        textView.post(() -> textView.setText(spanString));
    }

    @Override
    public void onStart(final String utteranceId) {
        // no-op
    }
}
