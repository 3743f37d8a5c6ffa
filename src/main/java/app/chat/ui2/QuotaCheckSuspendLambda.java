/*
 * invoke makes a copy of this lambda through create, holding the event, and returns the result of
 * invokeSuspend, which checks the quota and routes the message without suspending. Unlike the send
 * button, this check ignores the premium flag and treats a missing chatUser as zero quota. The
 * text path hands the whole event to SendMessageSuspendLambda in the activity's lifecycle scope.
 * The image path passes only the event's message, with no callback.
 */
package app.chat.ui2;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Intent;

import app.chat.event.MessageResendEvent;
import app.speech.AppUtils;
import app.ui.ActivityMainBinding;
import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.billing.ProductListActivity;
import io.syvitra.secretarychat.user.ChatUserResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles a MessageResendEvent. A spent quota blocks the message; otherwise it is routed to text or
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
      return ((QuotaCheckSuspendLambda) create((MessageResendEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MessageResendEvent event = (MessageResendEvent) this.event;
      MainActivity activity = this.activity;
      ChatUserResponse chatUser = activity.chatUser;
      // A missing chatUser counts as quota 0, so the resend is blocked.
      long totalQuota = chatUser != null ? chatUser.getTotalQuota() : 0L;
      Unit unit = Unit.INSTANCE;
      if (totalQuota <= 0L) {
         AppUtils.showToast(0, activity, "All tokens have been spent, please wait for the next automatic recharge");
         activity.startActivity(new Intent(activity, ProductListActivity.class));
         // The blocked message is flagged as an error and no generation starts.
         event.message.isError = true;
         return unit;
      }

      ViewBinding textBinding = activity.binding;
      Intrinsics.checkNotNull(textBinding);
      if (((ActivityMainBinding) textBinding).layoutChat.imageViewTextType.isSelected()) {
         // beginResponse runs before the launch, so it takes effect before the chat flow is
         // created.
         activity.beginResponse(null);
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageSuspendLambda(activity, event, null));
      }

      ViewBinding imageBinding = activity.binding;
      Intrinsics.checkNotNull(imageBinding);
      if (((ActivityMainBinding) imageBinding).layoutChat.imageViewImageType.isSelected()) {
         // No callback is given here, unlike the send button's image path.
         activity.generateImage(event.message, null);
      }
      return unit;
   }
}
