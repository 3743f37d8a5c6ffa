/*
 * invoke makes a copy of this lambda through create, holding the response, and returns whatever
 * invokeSuspend returns. The caller therefore receives the LoadMessagesCoroutine object itself
 * rather than Unit. Nothing suspends: the response is cast and wrapped in a single step.
 */
package app.chat.ui2;

import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.chat.ChatMessageResponse;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Maps each ChatMessageResponse to a LoadMessagesCoroutine for it. The activity is held but never
 * read in invokeSuspend.
 */
public final class ResponseMapSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public Object response;
   public final MainActivity activity;

   public ResponseMapSuspendLambda(MainActivity activity, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      ResponseMapSuspendLambda lambda = new ResponseMapSuspendLambda(this.activity, continuation);
      lambda.response = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object response, Object continuation) {
      // The first argument must be a ChatMessageResponse; anything else fails with
      // ClassCastException.
      return ((ResponseMapSuspendLambda) create((ChatMessageResponse) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ChatMessageResponse response = (ChatMessageResponse) this.response;
      // The new coroutine gets a null continuation and is only built here, not started.
      return new LoadMessagesCoroutine(response, null);
   }
}
