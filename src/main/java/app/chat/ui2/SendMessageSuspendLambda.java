/*
 * Runs the text path of a resend inside a coroutine scope. invoke makes a copy of this lambda
 * through create, holding the scope, and runs invokeSuspend. invokeSuspend builds the chat flow
 * for the event's message with MainActivity.createChatFlow and launches its collection in that
 * same scope. Because collection is launched rather than awaited, invokeSuspend returns at once.
 * The flow keeps running as a child of the scope until it completes or the scope is cancelled.
 */
package app.chat.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.chat.event.MessageResendEvent;
import chat.ui.ChatMessage;
import io.syvitra.secretarychat.MainActivity;

public final class SendMessageSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the CoroutineScope that launch supplies as receiver, set by create.
    */
   public Object scope;
   public final MainActivity activity;
   public final MessageResendEvent state;

   public SendMessageSuspendLambda(MainActivity activity, MessageResendEvent state, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SendMessageSuspendLambda lambda = new SendMessageSuspendLambda(activity, state, continuation);
      lambda.scope = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SendMessageSuspendLambda lambda = (SendMessageSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      ChatMessage message = state.message;
      // The message comes from the resend event, so the flow is built for the message being
      // retried.
      Flow chatFlow = MainActivity.createChatFlow(activity, message);
      // collect the chat flow in this scope
      FlowKt.launchIn(chatFlow, scope);
      return Unit.INSTANCE;
   }
}
