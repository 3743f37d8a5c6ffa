package app.chat.ui2;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Intent;

import app.chat.event.MessageReadEvent;
import app.speech.AppUtils;
import app.ui.MainDrawerBinding;
import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.billing.ProductListActivity;
import io.syvitra.secretarychat.user.ChatUserResponse;

/**
 * Handles a MessageReadEvent. A spent quota blocks the message; otherwise it is routed to text or
 * image generation by the selected mode.
 */
public final class QuotaCheckSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final MainActivity activity;

   public QuotaCheckSuspendLambda(MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      QuotaCheckSuspendLambda lambda = new QuotaCheckSuspendLambda(this.activity, continuation);
      lambda.event = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      return ((QuotaCheckSuspendLambda) create((MessageReadEvent) event, (Continuation) continuation)).invokeSuspend(db.g_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      t5.o5_2.g(result);
      MessageReadEvent event = (MessageReadEvent) this.event;
      MainActivity activity = this.activity;
      ChatUserResponse chatUser = activity.chatUser;
      // Unlike the click path, premium users are not exempt here, and a missing user counts as
      // zero quota and is blocked.
      long totalQuota = chatUser != null ? chatUser.getTotalQuota() : 0L;
      Unit unit = db.g_2.a;
      if (totalQuota <= 0L) {
         AppUtils.showToast(0, activity, "All tokens have been spent, please wait for the next automatic recharge");
         activity.startActivity(new Intent(activity, ProductListActivity.class));
         // The event's message is marked cancelled and nothing is sent.
         event.message.isError = true;
         return unit;
      }

      ViewBinding textBinding = activity.binding;
      hb.d_2.d(textBinding);
      if (((MainDrawerBinding) textBinding).layoutChat.imageViewTextType.isSelected()) {
         activity.beginResponse(null);
         hb.d_2.n(LifecycleOwnerKt.getLifecycleScope(activity), null, new SendMessageSuspendLambda(activity, event, null), 3);
      }

      ViewBinding imageBinding = activity.binding;
      hb.d_2.d(imageBinding);
      if (((MainDrawerBinding) imageBinding).layoutChat.imageViewImageType.isSelected()) {
         // Image mode passes a null callback here, unlike the click path.
         activity.generateImage(event.message, null);
      }
      return unit;
   }
}
