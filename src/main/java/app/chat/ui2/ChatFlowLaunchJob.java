/*
 * Coroutine body that starts collecting the chat flow MainActivity builds for one source message.
 * invoke has create copy activity and source into a new instance holding the scope, then runs that
 * instance's body, which launches the collection and returns without waiting for any emission. The
 * collection runs as a child of the given scope and ends when that scope is cancelled.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import chat.ui.ChatMessage;

import io.syvitra.secretarychat.MainActivity;

import kotlin.ResultKt;

/**
 * Starts the message flow for source inside the scope this job receives.
 */
public final class ChatFlowLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope for this run; null in the instance handed to the caller and set only in
     * copies made by create.
     */
    public Object value;
    public final MainActivity activity;
    public final ChatMessage source;

    public ChatFlowLaunchJob(MainActivity mainActivity, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.source = chatMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance keeps the same activity and source, and carries the scope in value.
        ChatFlowLaunchJob job = new ChatFlowLaunchJob(this.activity, this.source, continuation);
        job.value = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ChatFlowLaunchJob job = (ChatFlowLaunchJob) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // value is the scope passed to invoke; the flow from createChatFlow is handed to BuildersKt.launch
        // with that scope.
        CoroutineScope scope = (CoroutineScope) this.value;
        Flow flow = MainActivity.createChatFlow(this.activity, this.source);
        // The Job that launchIn returns is dropped, so only cancelling the scope stops the
        // collection.
        FlowKt.launchIn(flow, scope);
        return Unit.INSTANCE;
    }
}
