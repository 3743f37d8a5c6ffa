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
public final class StartupLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainActivity activity;
    public final ChatMessage source;

    public StartupLoadJob(MainActivity mainActivity, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.source = chatMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same activity and source, and carries the scope in value.
        StartupLoadJob startupLoadJob = new StartupLoadJob(this.activity, this.source, continuation);
        startupLoadJob.value = obj;
        return startupLoadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupLoadJob startupLoadJob = (StartupLoadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupLoadJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // value is the scope passed to h; the flow from createMessageFlow is handed to BuildersKt.launch
        // with that scope.
        CoroutineScope scope = (CoroutineScope) this.value;
        Flow flow = MainActivity.createChatFlow(this.activity, this.source);
        FlowKt.launchIn(flow, scope);
        return Unit.INSTANCE;
    }
}
