/*
 * Renders Markdown into text views and reads a view's text aloud. Four Markwon renderers are built
 * once at class load, and applyMarkdown picks one from the image setting, the call flags and the
 * dark-mode preference. speakText logs an analytics event and asks ML Kit to identify the language
 * of the text. It then passes the code to SpeakLanguageLambda, which creates the speech engine and
 * returns it through the callback.
 */
package app.speech;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.mlkit.nl.languageid.LanguageIdentification;

import kotlin.Pair;
import io.noties.markwon.Markwon;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import kotlin.jvm.internal.Intrinsics;
import io.syvitra.secretarychat.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function1;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.codec.ApplicationHolder;
import app.codec.SampleCountPrefs;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;

/**
 * The four renderers are built once, at class load. The dark variants are configured the same as
 * the plain ones here. The image variants add the Glide images plugin ahead of the other two.
 */
public abstract class SpeechUtils {

    public static final Markwon plainRenderer;

    public static final Markwon imageRenderer;

    public static final Markwon darkRenderer;

    public static final Markwon darkImageRenderer;

    static {
        // Every builder takes the context from ApplicationHolder.getApplication() at the moment
        // SpeechUtils is first loaded.
        final Markwon.Builder plainBuilder = Markwon.builder(ApplicationHolder.getApplication());
        plainBuilder.usePlugin(new StrikethroughPlugin());
        plainBuilder.usePlugin(HtmlPlugin.create());
        plainRenderer = plainBuilder.build();

        final Markwon.Builder imageBuilder = Markwon.builder(ApplicationHolder.getApplication());
        imageBuilder.usePlugin(GlideImagesPlugin.create(ApplicationHolder.getApplication()));
        imageBuilder.usePlugin(new StrikethroughPlugin());
        imageBuilder.usePlugin(HtmlPlugin.create());
        imageRenderer = imageBuilder.build();

        final Markwon.Builder darkBuilder = Markwon.builder(ApplicationHolder.getApplication());
        darkBuilder.usePlugin(new StrikethroughPlugin());
        darkBuilder.usePlugin(HtmlPlugin.create());
        darkRenderer = darkBuilder.build();

        final Markwon.Builder darkImageBuilder = Markwon.builder(ApplicationHolder.getApplication());
        darkImageBuilder.usePlugin(GlideImagesPlugin.create(ApplicationHolder.getApplication()));
        darkImageBuilder.usePlugin(new StrikethroughPlugin());
        darkImageBuilder.usePlugin(HtmlPlugin.create());
        darkImageRenderer = darkImageBuilder.build();
    }

    public static void speakText(
            final TextView view,
            final Function1 callback
    ) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The text is read once here, so later changes to the view are not spoken, and onDone in
        // SpeechProgressListener puts back this snapshot.
        final String message = view.getText().toString();
        // One SpannableString and one BackgroundColorSpan are shared by the whole utterance, so
        // the listener moves a single highlight across it.
        final SpannableString spannable = new SpannableString(message);
        final int bgColor =
                AppUtils.getColor(view.getContext(), R.color.speech_background);
        final BackgroundColorSpan background = new BackgroundColorSpan(bgColor);
        final Bundle params = new Bundle();
        final String event = "speech";
        FirebaseAnalytics.getInstance(view.getContext()).logEvent(event, params);
        // A fresh random id for each call tags the utterance passed to speak.
        final String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        // Language identification completes asynchronously, so speakText returns before the
        // callback receives the TextToSpeech engine.
        final SpeakLanguageLambda speakInLanguage = new SpeakLanguageLambda(view,
                callback, message, uuid, spannable, background
        );
        // identify language
        // Both the success and failure listeners run on mainExecutor and lead to speakInLanguage. On
        // success, "und" (undetermined) is spoken as English, and a failure falls back to English.
        LanguageIdentification.getClient().identifyLanguage(message)
                .addOnSuccessListener(code -> speakInLanguage.invoke("und".equals(code) ? "en" : code))
                .addOnFailureListener(e -> speakInLanguage.invoke("en"));
    }

    public static void applyMarkdown(
            final AppCompatTextView view,
            final boolean isImageEnabled,
            final int flag
    ) {
        // Bit 1 of flag forces images off, and bit 2 asks for a layout pass afterwards: flag 3
        // with isImageEnabled true gives showImages false and deferMarkdown true.
        final boolean showImages = (flag & 1) != 0 ? false : isImageEnabled;
        final boolean deferMarkdown = (flag & 2) != 0;

        // When the mark.down preference is off (it defaults to on), the view keeps its raw text.
        if (SampleCountPrefs.pref.getBoolean("mark.down", true)) {
            // Kotlin's Pair compares by value, so the new Pairs below match, and the four cases
            // cover every pair of booleans, so the throw is never reached. For example, showImages
            // false with dark mode on selects darkRenderer.
            final Pair state = new Pair(showImages, SampleCountPrefs.pref.getBoolean("dark.mode", false));
            final Markwon markdown;
            if (state.equals(new Pair(true, true))) {
                markdown = darkImageRenderer;
            } else if (state.equals(new Pair(true, false))) {
                markdown = imageRenderer;
            } else if (state.equals(new Pair(false, true))) {
                markdown = darkRenderer;
            } else if (state.equals(new Pair(false, false))) {
                markdown = plainRenderer;
            } else {
                throw new IllegalStateException("Invalid state");
            }
            try {
                // The view's current text is parsed as Markdown and replaced with the rendered
                // result.
                markdown.setMarkdown(view, view.getText().toString());
                if (deferMarkdown) {
                    // Posted so that requestLayout runs after the current UI-thread work, once the
                    // rendered text is in place.
                    view.post(view::requestLayout);
                }
            } catch (Exception ignored) {
                // no-op
            }
        }
    }
}
