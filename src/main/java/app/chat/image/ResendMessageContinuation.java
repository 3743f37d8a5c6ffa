/*
 * Coroutine body that asks for a message to be sent again by posting MessageResendEvent to
 * EventBus, where the main activity's resend subscriber picks it up. invoke builds a fresh
 * instance for the same message through create and runs its body in place.
 */
package app.chat.image;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import chat.ui.ChatMessage;
import kotlin.coroutines.Continuation;
import app.event.EventBus;
import app.chat.event.MessageResendEvent;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Posts MessageResendEvent for one message; the body never suspends, so invoke runs it to completion
 * and returns Unit.
 */
public final class ResendMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessage message;

    public ResendMessageContinuation(ChatMessage chatMessage, Continuation continuation) {
        // Arity 2: the lambda takes the coroutine scope, which the body never uses, and the
        // continuation.
        super(2, continuation);
        this.message = chatMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResendMessageContinuation(this.message, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResendMessageContinuation resendContinuation = (ResendMessageContinuation) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result is ignored because this body always returns Unit.
        resendContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // post does not suspend, so the event is queued and this body returns before any
        // subscriber handles it.
        EventBus.INSTANCE.post(new MessageResendEvent(this.message));
        return Unit.INSTANCE;
    }
}
