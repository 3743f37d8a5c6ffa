/*
 * Finishes an asynchronous message action once its result arrives. The action code fixes the type
 * of the result. Code 0, passed after a gallery save, expects a Boolean and shows a success or
 * failure toast. Any other code, such as the 1 passed for text to speech, expects a TextToSpeech
 * engine. Both paths then dismiss the dialog that started the work.
 */
package app.chat.ui;

import android.app.Application;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import app.codec.ApplicationHolder;
import app.speech.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageActionCallback extends Lambda implements Function1 {
   public final int action;
   public final MessageActionDialog dialog;

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        MessageActionDialog dialog;
        Application application;
        String text;
        switch(action) {
            case 0:
                // The toast uses the application rather than the dialog, so it can still be shown
                // after the dialog is dismissed.
                if ((Boolean) result) {
                    application = ApplicationHolder.application;
                    text = "Saved to gallery";
                } else {
                    application = ApplicationHolder.application;
                    text = "Failed to save to gallery";
                }

                AppUtils.showToast(Toast.LENGTH_SHORT, application, text);
                dialog = this.dialog;
                dialog.dismiss();
                break;
            default:
                // Any non-zero action lands here, so the result must be a TextToSpeech. A Boolean
                // here would throw a ClassCastException.
                TextToSpeech speech = (TextToSpeech) result;
                androidx.activity.ComponentActivity activity = this.dialog.requireActivity();
                SpeechShutdownObserver observer = new SpeechShutdownObserver(speech);
                // The observer is tied to the host activity's lifecycle, not the dialog's, because
                // the dialog is dismissed on the next line.
                activity.getLifecycle().addObserver(observer);
                dialog = this.dialog;
                dialog.dismiss();
        }

        return unit;
    }

    public MessageActionCallback(MessageActionDialog dialog, int action) {
        super(1);
        this.action = action;
        this.dialog = dialog;
    }
}
