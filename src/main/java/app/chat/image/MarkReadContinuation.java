package app.chat.image;

import app.binding.Function2;
import app.codec.ResultKt;
import app.coroutine.LambdaContinuationImpl;
import chat.ui.ChatMessage;
import coroutines.Continuation;
import app.event.EventBus;
import app.chat.event.MessageReadEvent;
import lang.Unit;
import scope.CoroutineScope;

/**
 * Posts MessageReadEvent for one message; the body never suspends, so invoke runs it to completion
 * and returns Unit.
 */
public final class MarkReadContinuation extends LambdaContinuationImpl implements Function2 {
    public final ChatMessage message;

    public MarkReadContinuation(ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.message = chatMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkReadContinuation(this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarkReadContinuation markReadContinuation = (MarkReadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is ignored because this body always returns Unit.
        markReadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EventBus.INSTANCE.post(new MessageReadEvent(this.message));
        return Unit.INSTANCE;
    }
}
