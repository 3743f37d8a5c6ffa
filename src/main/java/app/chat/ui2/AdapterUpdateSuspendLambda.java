/*
 * Refreshes one chat row when a MessageUpdatedEvent arrives. invoke makes a copy of this lambda
 * through create, holding the event, and runs its invokeSuspend at once. invokeSuspend passes the
 * event's message to the activity's ChatAdapter.updateMessage. Every copy shares the same
 * activity, and only the event differs per copy.
 */
package app.chat.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.chat.event.MessageUpdatedEvent;
import chat.ui.ChatAdapter;
import io.syvitra.secretarychat.MainActivity;

public final class AdapterUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object update;
   public final MainActivity activity;

   public AdapterUpdateSuspendLambda(MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      AdapterUpdateSuspendLambda lambda = new AdapterUpdateSuspendLambda(this.activity, continuation);
      lambda.update = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object update, Object continuation) {
      // The first argument must be a MessageUpdatedEvent; anything else fails with
      // ClassCastException.
      AdapterUpdateSuspendLambda lambda = (AdapterUpdateSuspendLambda) create((MessageUpdatedEvent) update, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend never suspends, so its result is dropped and Unit is returned directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MessageUpdatedEvent event = (MessageUpdatedEvent) this.update;
      ChatAdapter adapter = this.activity.adapter;
      adapter.updateMessage(event.message);
      return Unit.INSTANCE;
   }
}
