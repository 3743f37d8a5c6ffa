/*
 * Turns a detected language code into a Locale and creates a TextToSpeech engine whose init
 * listener will speak the message in that locale. It passes the engine to the caller's callback
 * straight away, before initialization finishes.
 */
package app.speech;

import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Locale;

public final class SpeakLanguageLambda extends Lambda implements Function1 {

    public final TextView view;
    public final Function1 callback;
    public final String message;
    public final String uuid;
    public final SpannableString spannableString;
    public final BackgroundColorSpan background;

    public SpeakLanguageLambda(
            final TextView view,
            final Function1 callback,
            final String message,
            final String uuid,
            final SpannableString spannableString,
            final BackgroundColorSpan background
    ) {
        super(1);
        this.view = view;
        this.callback = callback;
        this.message = message;
        this.uuid = uuid;
        this.spannableString = spannableString;
        this.background = background;
    }

    @Override
    public Object invoke(final Object value) {
        final var code = (String) value;
        Intrinsics.checkNotNullParameter(code, "code");
        // Takes a BCP 47 tag, so "en" gives English, and ill-formed subtags are dropped instead of
        // throwing.
        final Locale locale = Locale.forLanguageTag(code);
        // The holder exists before the engine does, so SpeakOnInit and its listener can be given
        // it now and read the engine later, once it is stored.
        final var ttsHolder = new ObjectRef();
        final SpeakOnInit init = new SpeakOnInit(ttsHolder, locale, message, uuid, view,
                spannableString, background
        );
        ttsHolder.element = new TextToSpeech(view.getContext(), init);
        callback.invoke(ttsHolder.element);
        return Unit.INSTANCE;
    }
}
