/*
 * Shows the time left until the quota recharge, updated once per tick. invoke reads the elapsed
 * seconds from its second argument and ignores the first, makes a new copy holding that value, and
 * runs invokeSuspend. invokeSuspend subtracts the elapsed time from the user's
 * rechargeQuotaSecondsLeft, formats the difference as hours, minutes and seconds into the
 * until_recharge string on ticketViewRemainTime, and asks the activity to refresh the user once
 * the countdown reaches zero.
 */
package app.chat.ui2;

import androidx.viewbinding.ViewBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import java.util.Arrays;

import app.ui.ActivityMainBinding;
import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.user.ChatUserResponse;
import kotlin.jvm.internal.Intrinsics;

public final class RechargeCountdownSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Seconds elapsed since the countdown started; it is set on each per-tick copy.
    */
   public int elapsed;
   public final ChatUserResponse user;
   public final MainActivity activity;

   public RechargeCountdownSuspendLambda(ChatUserResponse user, MainActivity activity, Continuation continuation) {
      super(3, continuation);
      this.user = user;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object elapsedSeconds, Object continuation) {
      // The second argument must be a Number; its int value is used.
      int elapsed = ((Number) elapsedSeconds).intValue();
      RechargeCountdownSuspendLambda lambda = new RechargeCountdownSuspendLambda(this.user, this.activity, (Continuation) continuation);
      lambda.elapsed = elapsed;
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // For example, 3725 seconds left with 0 elapsed gives hours 1, minutes 125 / 60 = 2 and
      // seconds 5, shown as 01:02:05.
      long secondsLeft = this.user.getRechargeQuotaSecondsLeft() - this.elapsed;
      MainActivity activity = this.activity;
      ViewBinding binding = activity.binding;
      Intrinsics.checkNotNull(binding);
      ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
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
      return Unit.INSTANCE;
   }
}
