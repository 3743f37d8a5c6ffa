package app.chat.ui2;

import app.chat.event.MessageUpdatedEvent;
import chat.ui.ChatAdapter;
import io.syvitra.secretarychat.MainActivity;

/**
 * Forwards each MessageUpdatedEvent's message to the activity's chat adapter.
 */
public final class AdapterUpdateSuspendLambda extends ib.g_2 implements mb.p_2 {
   public Object update;
   public final MainActivity activity;

   public AdapterUpdateSuspendLambda(MainActivity activity, gb.d_2 continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final gb.d_2 a(Object value, gb.d_2 continuation) {
      AdapterUpdateSuspendLambda lambda = new AdapterUpdateSuspendLambda(this.activity, continuation);
      lambda.update = value;
      return lambda;
   }

   @Override
   public final Object h(Object update, Object continuation) {
      AdapterUpdateSuspendLambda lambda = (AdapterUpdateSuspendLambda) a((MessageUpdatedEvent) update, (gb.d_2) continuation);
      db.g_2 unit = db.g_2.a;
      lambda.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object result) {
      t5.o5_2.g(result);
      MessageUpdatedEvent event = (MessageUpdatedEvent) this.update;
      // The adapter is read on every event, so it must be set before the first update arrives.
      ChatAdapter adapter = this.activity.adapter;
      adapter.updateMessage(event.message);
      return db.g_2.a;
   }
}
