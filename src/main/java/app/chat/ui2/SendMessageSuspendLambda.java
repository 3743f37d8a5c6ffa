package app.chat.ui2;

import app.chat.event.MessageReadEvent;
import chat.ui.ChatMessage;
import io.syvitra.secretarychat.MainActivity;

/**
 * Coroutine body that starts collecting the chat flow built for the event's message.
 * QuotaCheckSuspendLambda launches it in text mode only.
 */
public final class SendMessageSuspendLambda extends ib.g_2 implements mb.p_2 {
   public Object scope;
   public final MainActivity activity;
   public final MessageReadEvent state;

   public SendMessageSuspendLambda(MainActivity activity, MessageReadEvent state, gb.d_2 continuation) {
      super(2, continuation);
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final gb.d_2 a(Object value, gb.d_2 continuation) {
      // Each launch gets a fresh instance so the scope field is never shared between runs.
      SendMessageSuspendLambda lambda = new SendMessageSuspendLambda(activity, state, continuation);
      lambda.scope = value;
      return lambda;
   }

   @Override
   public final Object h(Object scope, Object continuation) {
      SendMessageSuspendLambda lambda = (SendMessageSuspendLambda) a((vb.a0_2) scope, (gb.d_2) continuation);
      db.g_2 unit = db.g_2.a;
      lambda.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object result) {
      t5.o5_2.g(result);
      vb.a0_2 scope = (vb.a0_2) this.scope;
      ChatMessage message = state.message;
      yb.u_2 chatFlow = MainActivity.createChatFlow(activity, message);
      // collect the chat flow in this scope
      hb.d_2.n(scope, null, new yb.h_2(chatFlow, null), 3);
      return db.g_2.a;
   }
}
