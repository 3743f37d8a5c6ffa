/*
 * Shows text in a scrolling dialog and reads it aloud. text must be assigned before the view is
 * created, since onViewCreated copies it into the view.
 */
package app.chat.ui;

import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.annotation.NonNull;

import app.chat.ui2.BindingDialogFragment;
import app.speech.SpeechUtils;
import app.ui.ScrollTextBinding;
import kotlin.Unit;

public final class SpeechDialog extends BindingDialogFragment <ScrollTextBinding> {
    public final static int DEFAULT_INDEX = 0;
    public String text;
    public TextToSpeech tts;
    public SpeechDialog () {
        super(SpeechDialogInflater.INSTANCE, false, 6);
    }

    @Override
    public void onViewCreated (@NonNull View view) {
        binding.button.setOnClickListener(v -> dismiss());

        binding.text.setText(text);
        // The callback stores the engine so onDismiss can shut it down. If the dialog is dismissed
        // before the callback runs, tts is still null and nothing is shut down.
        SpeechUtils.speakText(binding.text, engine -> { tts = (TextToSpeech) engine; return Unit.INSTANCE; });
    }

    @Override
    public void onDismiss (@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(tts != null) {
            tts.shutdown();
        }
    }
}
