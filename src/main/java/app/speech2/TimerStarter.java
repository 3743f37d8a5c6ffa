/*
 * Runs the coroutine body that startListening launches to start the recording timer. It starts
 * PreferenceUtils.launchTicker in its own scope with a TimerUpdater and stores the returned Job in
 * fragment.recognitionJob, so both SpeechRecognitionListener and the next startListening call can
 * cancel it.
 */
package app.speech2;

import app.media.PreferenceUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class TimerStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back to pass to
     * launchTicker.
     */
    public Object scope;
    public final SpeechToTextFragment fragment;

    public TimerStarter(SpeechToTextFragment speechToTextFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = speechToTextFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TimerStarter timerStarter = new TimerStarter(fragment, continuation);
        timerStarter.scope = value;
        return timerStarter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TimerStarter timerStarter = (TimerStarter) create((CoroutineScope) value, (Continuation) continuation);
        // The body runs straight away and always returns Unit, since it contains no suspension
        // point.
        timerStarter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SpeechToTextFragment speechToTextFragment = this.fragment;
        speechToTextFragment.recognitionJob = PreferenceUtils.launchTicker(coroutineScope, new TimerUpdater(speechToTextFragment, null));
        return Unit.INSTANCE;
    }
}
