/*
 * Lifecycle observer that ignores every event but ON_DESTROY, and on that one stops and shuts down
 * its TextToSpeech engine.
 */
package app.chat.ui;

import android.speech.tts.TextToSpeech;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Releases a speech engine started from the message action sheet when its host activity is
 * destroyed; the engine goes on speaking after the sheet closes.
 */
public final class SpeechShutdownObserver implements LifecycleEventObserver {
    public final TextToSpeech tts;

    public SpeechShutdownObserver(TextToSpeech tts) {
        this.tts = tts;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Speech in progress is stopped before shutdown releases the engine; the engine cannot
            // be used after this.
            tts.stop();
            tts.shutdown();
        }
    }
}
