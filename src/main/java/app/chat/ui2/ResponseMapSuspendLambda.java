package app.chat.ui2;

import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.chat.ChatMessageResponse;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Maps each ChatMessageResponse to a LoadMessagesCoroutine for it. The activity is held but never
 * read in l.
 */
public final class ResponseMapSuspendLambda extends ib.g_2 implements mb.p_2 {
   public Object response;
   public final MainActivity activity;

   public ResponseMapSuspendLambda(MainActivity activity, gb.d_2 continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final gb.d_2 a(Object value, gb.d_2 continuation) {
      ResponseMapSuspendLambda lambda = new ResponseMapSuspendLambda(this.activity, continuation);
      lambda.response = value;
      return lambda;
   }

   @Override
   public final Object h(Object response, Object continuation) {
      return ((ResponseMapSuspendLambda) a((ChatMessageResponse) response, (gb.d_2) continuation)).l(Unit.INSTANCE);
   }

   @Override
   public final Object l(Object result) {
      ResultKt.throwOnFailure(result);
      ChatMessageResponse response = (ChatMessageResponse) this.response;
      // Returns the coroutine object without running it.
      return new LoadMessagesCoroutine(response, null);
   }
}
