/*
 * Handles each tick that launchTicker delivers for TimerStarter. Every invocation receives an
 * integer second count and writes it as mm:ss into the dialog's TickerView. invoke builds a fresh
 * instance carrying that count and runs its body at once.
 */
package app.speech2;

import app.ui.DialogAudioRequestBinding;

import com.robinhood.ticker.TickerView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Arrays;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import androidx.viewbinding.ViewBinding;

public final class TimerUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int seconds;
    public final SpeechToTextFragment fragment;

    public TimerUpdater(SpeechToTextFragment speechToTextFragment, Continuation continuation) {
        super(3, continuation);
        this.fragment = speechToTextFragment;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        // The second argument is the tick's second count, delivered as a Number.
        int seconds = ((Number) value).intValue();
        TimerUpdater timerUpdater = new TimerUpdater(fragment, (Continuation) continuation);
        timerUpdater.seconds = seconds;
        timerUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int seconds = this.seconds;
        ViewBinding bindingHolder = this.fragment.binding;
        Intrinsics.checkNotNull(bindingHolder);
        TickerView tickerView = ((DialogAudioRequestBinding) bindingHolder).textViewTimer;
        // Minutes within the hour and seconds as mm:ss
        Object[] args = {new Long((((long) seconds) % 3600) / 60), new Long(((long) seconds) % 60)};
        // Worked example: 125 seconds gives 125 % 3600 / 60 = 2 and 125 % 60 = 5, so "02:05"; 3725
        // seconds also shows "02:05", because whole hours are dropped.
        String format = String.format("%02d:%02d", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // TickerView animates the change from the previous text to the new digits.
        tickerView.setText(format);
        return Unit.INSTANCE;
    }
}
