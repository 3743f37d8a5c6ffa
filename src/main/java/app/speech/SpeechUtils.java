package app.speech;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import db.Pair;
import e.s0_2;
import h0.l1_2;
import hb.Intrinsics;
import io.syvitra.secretarychat.R;
import m7.Analytics;
import app.binding.Function1;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.codec.ApplicationHolder;
import app.codec.SampleCountPrefs;
import app.codec.f9_2;
import app.codec.h9_2;
import app.codec.m7_2;
import app.codec.o6_2;

/**
 * The four renderers are built once, at class load. The dark variants are configured the same as
 * the plain ones here. The image variants add the ua.b_2.i plugin ahead of the other two.
 */
public abstract class SpeechUtils {

    public static final pa.d_2 plainRenderer;

    public static final pa.d_2 imageRenderer;

    public static final pa.d_2 darkRenderer;

    public static final pa.d_2 darkImageRenderer;

    static {
        final pa.b_2 builder1 = pa.d_2.a(ApplicationHolder.getApplication());
        builder1.b(new ta.b_2());
        builder1.b(new va.d_2());
        plainRenderer = builder1.a();

        final pa.b_2 builder2 = pa.d_2.a(ApplicationHolder.getApplication());
        builder2.b(ua.b_2.i(ApplicationHolder.getApplication()));
        builder2.b(new ta.b_2());
        builder2.b(new va.d_2());
        imageRenderer = builder2.a();

        final pa.b_2 builder3 = pa.d_2.a(ApplicationHolder.getApplication());
        builder3.b(new ta.b_2());
        builder3.b(new va.d_2());
        darkRenderer = builder3.a();

        final pa.b_2 builder4 = pa.d_2.a(ApplicationHolder.getApplication());
        builder4.b(ua.b_2.i(ApplicationHolder.getApplication()));
        builder4.b(new ta.b_2());
        builder4.b(new va.d_2());
        darkImageRenderer = builder4.a();
    }

    public static void speakText(
            final TextView view,
            final Function1 callback
    ) {
        Intrinsics.g(view, "<this>");
        // This is a snapshot. Later edits to the view do not change what is spoken or highlighted.
        final String message = view.getText().toString();
        final SpannableString spannable = new SpannableString(message);
        final int bgColor =
                AppUtils.getColor(view.getContext(), R.color.speech_background);
        final BackgroundColorSpan background = new BackgroundColorSpan(bgColor);
        final Bundle params = new Bundle();
        final String event = "speech";
        Analytics.getInstance().logEvent(params, event);
        // A new utterance id is made on every call.
        final String uuid = UUID.randomUUID().toString();
        Intrinsics.f(uuid, "randomUUID().toString()");
        final SpeakLanguageLambda callback2 = new SpeakLanguageLambda(view,
                callback, message, uuid, spannable, background
        );
        // identify language
        final n9.c_2 factory = (n9.c_2) j9.f_2.c().a(n9.c_2.class);
        final l9.a_2 options = l9.a_2.c;
        final n9.f_2 task = factory.b;
        task.e = options;
        Executor executor = options.b;
        final j9.d_2 executorSelector = factory.c;
        // The options' own executor wins. The selector's executor is used only when the options
        // give none.
        if (executor == null) {
            executor = (Executor) executorSelector.a.get();
        }
        final f9_2 logger = factory.a;
        final LanguageIdentifierImpl identifier = new LanguageIdentifierImpl(task, logger, executor);
        final f2.h_2 eventBuilder = new f2.h_2(11);
        eventBuilder.B = identifier.F;
        final q8.v_2 optionsBuilder = new q8.v_2();
        optionsBuilder.A = LanguageIdentifierImpl.p(options.a);
        eventBuilder.C = new m7_2(optionsBuilder);
        final y.c_2 logEvent = new y.c_2(eventBuilder, 1);
        final o6_2 eventType = o6_2.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE;
        final a6.s_2 labelTask = logger.e;
        final String label = labelTask.i() ? (String) labelTask.g() : z4.k_2.c.a(logger.g);
        final Object staticValue = j9.e_2.b;
        j9.l_2.INSTANCE.execute(new h.g_2(logger, logEvent, eventType, label, 12, 0));
        final AtomicReference reference = identifier.D;
        ((AtomicInteger) ((n9.f_2) reference.get()).b).incrementAndGet();
        final n9.f_2 currentTask = (n9.f_2) reference.get();
        h9_2.j("LanguageIdentification has been closed", currentTask != null);
        final boolean notClosed = !((AtomicBoolean) currentTask.c).get();
        final n9.e_2 identifyCall = new n9.e_2(identifier, currentTask, message, notClosed);
        final a6.l_2 cancellationToken = (a6.l_2) identifier.E.A;
        h9_2.k(((AtomicInteger) currentTask.b).get() > 0);
        final a6.s_2 result;
        // With an already cancelled token, identifyCall is never scheduled, and result is a fresh
        // task completed through n().
        if (cancellationToken.d()) {
            result = new a6.s_2();
            result.n();
        } else {
            final a6.l_2 cancellationSource = new a6.l_2(1);
            final a6.l_2 sourceToken = (a6.l_2) cancellationSource.A;
            final a6.j_2 completionSource = new a6.j_2(sourceToken);
            final s0_2 taskExecutor = new s0_2(executor, cancellationToken, cancellationSource, completionSource);
            ((com.bumptech.glide.l_2) currentTask.a).c(
                    new l1_2(currentTask, cancellationToken, cancellationSource, identifyCall, completionSource, 6, 0),
                    taskExecutor
            );
            result = completionSource.a;
        }
        // Both the success and failure listeners run on mainExecutor and lead to callback2. On
        // success, the detected code goes through IndexedCallback.
        final IndexedCallback onLanguage = new IndexedCallback(0, callback2);
        final s9.g_2 successListener = new s9.g_2(3, onLanguage);
        final a6.r_2 mainExecutor = a6.k_2.a;
        result.c(mainExecutor, successListener);
        result.b(mainExecutor, new s9.g_2(4, callback2));
    }

    public static void applyMarkdown(
            final AppCompatTextView view,
            final boolean isImageEnabled,
            final int flag
    ) {
        // Bit 1 of flag forces images off, and bit 2 posts a follow-up to the view after
        // rendering. With flag 3, images are off and the post happens.
        final boolean isImageEnabled2 = (flag & 1) != 0 ? false : isImageEnabled;
        final boolean deferMarkdown = (flag & 2) != 0;

        // With "mark.down" false, nothing is rendered. It defaults to true.
        if (SampleCountPrefs.pref.getBoolean("mark.down", true)) {
            final Pair state = new Pair(isImageEnabled2, SampleCountPrefs.pref.getBoolean("dark.mode", false));
            final pa.d_2 markdown;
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
            // Exceptions from rendering or from posting are swallowed.
            try {
                markdown.b(view, view.getText().toString());
                if (deferMarkdown) {
                    view.post(new androidx.activity.d_2(16, view));
                }
            } catch (Exception ignored) {
                // no-op
            }
        }
    }
}
