/*
 * Handles clicks for several main-screen buttons, chosen by the action code given at construction.
 * Code 0 reveals the chat, 1 sends the typed text or requests audio permission, 3 and 4 switch
 * between text and image mode, and 2, 5, 6 and any other code open other screens. Text or image
 * mode lives in the selected state of imageViewTextType and imageViewImageType and is saved under
 * "last.selected.button". The send action reads that state to choose between a text reply and
 * image generation. A persistent send counter in SampleCountPrefs decides when an interstitial ad
 * may appear.
 */
package app.chat.ui2;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ad.InterstitialLoader;
import app.ad.InterstitialState;
import app.callback.ImageRequestCallback;
import app.codec.SampleCountPrefs;
import app.media.AppHelpers;
import app.speech.AppUtils;
import app.ui.ActivityMainBinding;
import chat.ui.ChatMessage;
import io.syvitra.secretarychat.MainActivity;
import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;
import io.syvitra.secretarychat.chat.Content;
import io.syvitra.secretarychat.chat.Message;
import io.syvitra.secretarychat.model.ModelActivity;
import io.syvitra.secretarychat.plugin.PluginActivity;
import io.syvitra.secretarychat.prompt.PromptListActivity;
import io.syvitra.secretarychat.user.ChatUserResponse;

import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityClickListener implements View.OnClickListener {
   /**
    * Selects the switch branch; any value outside 0 to 6 falls to the default branch, which opens
    * PluginActivity.
    */
   public final int action;
   public final MainActivity activity;

   public MainActivityClickListener(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      switch (this.action) {
         case 0: {
            // hide the agreement and show the chat
            ViewBinding binding = activity.binding;
            // checkNotNull throws NullPointerException when the activity's binding is not set, so
            // these actions assume the views exist at click time.
            Intrinsics.checkNotNull(binding);
            ((NestedScrollView) ((ActivityMainBinding) binding).layoutAgreement.getRoot()).setVisibility(View.GONE);
            ViewBinding chatBinding = activity.binding;
            Intrinsics.checkNotNull(chatBinding);
            ((ActivityMainBinding) chatBinding).layoutChat.root.setVisibility(View.VISIBLE);
            ViewBinding inputBinding = activity.binding;
            Intrinsics.checkNotNull(inputBinding);
            AppCompatEditText editTextMessage = (AppCompatEditText) ((ActivityMainBinding) inputBinding).layoutChat.editTextMessage;
            AppHelpers.requestFocusDelayed(editTextMessage);
            return;
         }
         case 1: {
            ChatUserResponse chatUser = activity.chatUser;
            // The quota is checked only for a loaded, non-premium user; a null chatUser or a
            // premium user goes straight to sending. For example, a non-premium user with
            // totalQuota 0 sees the toast and the product list, and nothing is sent.
            if (chatUser != null && !chatUser.getPremium()) {
               ChatUserResponse user = activity.chatUser;
               if ((user != null ? user.getTotalQuota() : 0L) <= 0L) {
                  AppUtils.showToast(0, activity,
                        "All tokens have been spent, please wait for the next automatic recharge");
                  activity.startActivity(new Intent(activity, ProductListActivity.class));
                  return;
               }
            }

            ViewBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            // The text is trimmed, so input made only of whitespace counts as empty and takes the
            // voice branch.
            String text = StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) ((ActivityMainBinding) binding).layoutChat.editTextMessage).getText())).toString();
            if (StringsKt.isBlank(text)) {
               // empty input: voice input needs the audio permission
               activity.audioPermissions.request(new ChatScreenHandler(activity, 4));
            } else {
               // The counter defaults to 1 and is read before being incremented. On a fresh
               // install, sends read 1, 2, 3, so the third send satisfies 3 % 3 == 0, then the
               // sixth, ninth and so on.
               int sendCount = SampleCountPrefs.pref.getInt("send.count", 1);
               // every third message may show an interstitial ad
               if (sendCount % 3 == 0) {
                  InterstitialLoader loader = activity.interstitialLoader;
                  // Ads qualify only when "premium" is false and "ad.viewable" is true, which is
                  // its default.
                  boolean adsEnabled = !SampleCountPrefs.pref.getBoolean("premium", false)
                        && SampleCountPrefs.pref.getBoolean("ad.viewable", true);
                  boolean adReady = false;
                  if (adsEnabled) {
                     InterstitialState loaderState = (InterstitialState) loader.state;
                     adReady = loaderState != null && loaderState.ad != null;
                  }

                  // adReady already requires a loaded ad. The state is read again here, and
                  // pendingAction is set to IDLE before show; if the ad is gone by then, load() is
                  // called instead.
                  if (adReady) {
                     InterstitialLoader showLoader = activity.interstitialLoader;
                     ExitOrRateAction idleAction = ExitOrRateAction.IDLE;
                     InterstitialState state = (InterstitialState) showLoader.state;
                     if (state != null) {
                        if (state.ad != null) {
                           AppCompatActivity adActivity = (AppCompatActivity) showLoader.activity;
                           state.pendingAction = idleAction;
                           InterstitialAd ad = state.ad;
                           if (ad != null) {
                              ad.show(adActivity);
                           }
                        } else {
                           state.load();
                        }
                     }
                  }
               }

               // The counter advances on every non-empty send, whether or not an ad was shown.
               // commit writes synchronously.
               SampleCountPrefs.editor.putInt("send.count", sendCount + 1);
               SampleCountPrefs.editor.commit();
               // One message object, stamped with the current date, serves both the text path and
               // the image path.
               ChatMessage message = new ChatMessage(null, new Content(text, null, null, null, null, null, null),
                     Message.MessageType.ME_TEXT, Message.Format.TEXT, new Date(), false, null);
               ViewBinding textBinding = activity.binding;
               Intrinsics.checkNotNull(textBinding);
               // The two modes are checked independently. In text mode the message is added to the
               // list, a response is begun, and ChatFlowLaunchJob runs in the lifecycle scope,
               // which is cancelled when the activity is destroyed.
               if (((ActivityMainBinding) textBinding).layoutChat.imageViewTextType.isSelected()) {
                  activity.addMessage(message);
                  activity.beginResponse(null);
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatFlowLaunchJob(activity, message, null));
               }

               ViewBinding imageBinding = activity.binding;
               Intrinsics.checkNotNull(imageBinding);
               if (((ActivityMainBinding) imageBinding).layoutChat.imageViewImageType.isSelected()) {
                  // The image path passes the message and an ImageRequestCallback holding it; this
                  // branch does not call addMessage itself.
                  activity.generateImage(message, new ImageRequestCallback(activity, 1, message));
               }
            }
            return;
         }
         case 2:
            activity.startActivity(new Intent(activity, ProductListActivity.class));
            return;
         case 3: {
            // switch to text mode
            ViewBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            ((AppCompatEditText) ((ActivityMainBinding) binding).layoutChat.editTextMessage).setHint(activity.getString(R.string.hint_chat));
            ViewBinding textBinding = activity.binding;
            Intrinsics.checkNotNull(textBinding);
            ((ActivityMainBinding) textBinding).layoutChat.imageViewTextType.setSelected(true);
            ViewBinding imageBinding = activity.binding;
            Intrinsics.checkNotNull(imageBinding);
            ((ActivityMainBinding) imageBinding).layoutChat.imageViewImageType.setSelected(false);
            // Saving "text" or "image" records the mode just chosen; commit writes it
            // synchronously.
            SampleCountPrefs.editor.putString("last.selected.button", "text");
            SampleCountPrefs.editor.commit();
            return;
         }
         case 4: {
            // switch to image mode
            ViewBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            ((AppCompatEditText) ((ActivityMainBinding) binding).layoutChat.editTextMessage).setHint(activity.getString(R.string.hint_image));
            ViewBinding textBinding = activity.binding;
            Intrinsics.checkNotNull(textBinding);
            ((ActivityMainBinding) textBinding).layoutChat.imageViewTextType.setSelected(false);
            ViewBinding imageBinding = activity.binding;
            Intrinsics.checkNotNull(imageBinding);
            ((ActivityMainBinding) imageBinding).layoutChat.imageViewImageType.setSelected(true);
            SampleCountPrefs.editor.putString("last.selected.button", "image");
            SampleCountPrefs.editor.commit();
            return;
         }
         case 5:
            activity.startActivity(new Intent(activity, PromptListActivity.class));
            return;
         case 6:
            activity.startActivity(new Intent(activity, ModelActivity.class));
            return;
         default:
            activity.startActivity(new Intent(activity, PluginActivity.class));
            return;
      }
   }
}
