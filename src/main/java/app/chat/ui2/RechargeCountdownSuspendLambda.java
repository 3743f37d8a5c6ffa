package app.chat.ui2;

import java.util.Arrays;

import app.ui.MainDrawerBinding;
import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.user.ChatUserResponse;

/**
 * Three-argument body called with an elapsed-second count. It redraws the time left until the
 * quota recharges.
 */
public final class RechargeCountdownSuspendLambda extends ib.g_2 implements mb.q_2 {
   public int elapsed;
   public final ChatUserResponse user;
   public final MainActivity activity;

   public RechargeCountdownSuspendLambda(ChatUserResponse user, MainActivity activity, gb.d_2 continuation) {
      super(3, continuation);
      this.user = user;
      this.activity = activity;
   }

   @Override
   public final Object f(Object scope, Object elapsedSeconds, Object continuation) {
      int elapsed = ((Number) elapsedSeconds).intValue();
      RechargeCountdownSuspendLambda lambda = new RechargeCountdownSuspendLambda(this.user, this.activity, (gb.d_2) continuation);
      lambda.elapsed = elapsed;
      db.g_2 unit = db.g_2.a;
      lambda.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object result) {
      t5.o5_2.g(result);
      // Time left is the user's seconds-left minus elapsed ticks. Example: 3725 - 0 shows
      // 01:02:05. Hours are not capped, so 90000 shows 25:00:00.
      long secondsLeft = this.user.getRechargeQuotaSecondsLeft() - this.elapsed;
      MainActivity activity = this.activity;
      x1.a_2 binding = activity.binding;
      hb.d_2.d(binding);
      MainDrawerBinding mainBinding = (MainDrawerBinding) binding;
      long hours = secondsLeft / 3600L;
      long minutes = (secondsLeft % 3600L) / 60L;
      long seconds = secondsLeft % 60L;
      Object[] timeParts = new Object[]{hours, minutes, seconds};
      String remaining = String.format("%02d:%02d:%02d", Arrays.copyOf(timeParts, 3));
      mainBinding.ticketViewRemainTime.setText(activity.getString(R.string.until_recharge, new Object[]{remaining}));
      // countdown finished: reload the quota
      if (secondsLeft <= 0L) {
         activity.refreshUser(null);
      }
      return db.g_2.a;
   }
}
