/*
 * Dispatches one row or button click to the action picked by actionId, with target and payload
 * carrying the objects that action needs, cast to the types each case expects. Case 0 builds a
 * single-product billing flow for a ProductListActivity and launches it, case 1 opens
 * TextFullScreenActivity with the message as an extra, and the remaining cases start a coroutine
 * through launchWithLifecycle on the owning activity to submit the chosen item. The roles of
 * target and payload differ by case: cases 0 to 3 put the activity or view holder in target, while
 * cases 4 and above put the data item there and the activity in payload.
 */
package app.billing.flow;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.chat.image.ChatMessageViewHolder;
import app.codec.SampleCountPrefs;
import app.media.LifecycleLaunchKt;
import app.image.SubmitImageModelCoroutine;
import app.image.SubmitImageSizeCoroutine;
import app.model.SubmitModelCoroutineKt;
import app.plugin.SetPluginAndFinishKt;
import app.plugin.ClearPluginAndFinishKt;
import app.prompt.ClearPromptCoroutine;
import app.prompt.UpdatePromptCoroutine;
import app.speech.AppUtils;

import chat.ui.ChatMessage;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;
import io.syvitra.secretarychat.chat.balloon.TextFullScreenActivity;
import io.syvitra.secretarychat.chat.imagesize.ImageSizeResponse;
import io.syvitra.secretarychat.image.ImageModelListActivity;
import io.syvitra.secretarychat.image.ImageModelResponse;
import io.syvitra.secretarychat.image.ImageSizeListActivity;
import io.syvitra.secretarychat.model.ModelActivity;
import io.syvitra.secretarychat.model.ModelResponse;
import io.syvitra.secretarychat.plugin.PluginActivity;
import io.syvitra.secretarychat.plugin.PluginResponse;
import io.syvitra.secretarychat.prompt.PromptListActivity;
import io.syvitra.secretarychat.prompt.PromptResponse;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.ProductDetails;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose action is picked by actionId: 0 starts a purchase, 1 opens a message
 * full screen, 2 to 6 submit the selected image model, image size, model, plugin or prompt.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 5 pick their own case; every other value runs the prompt case.
     */
    public final int actionId;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, actionId, payload, which differs from the field order;
     * ItemAdapter passes the activity first for image rows and the data item first for model and
     * plugin rows.
     */
    public ClickHandler(Object target, int actionId, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object payload = this.payload;
        Object target = this.target;
        String offerToken = null;
        switch (actionId) {
            case 0:
                ProductListActivity activity = (ProductListActivity) target;
                ProductDetails productDetails = (ProductDetails) payload;
                // The shared preferences must be set up before a purchase click, otherwise this
                // throws the uninitialized-property exception.
                SharedPreferences prefs = SampleCountPrefs.pref;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                // The stored ad id, or an empty string when none is stored, is used as both the
                // account identifier and the profile identifier of the flow.
                String adId = prefs.getString("adid", "");
                Intrinsics.checkNotNull(adId);
                BillingClient billingClient = activity.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                paramsBuilder.setProductDetails(productDetails);
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    productDetails.getOneTimePurchaseOfferDetails().getClass();
                }
                // The offer token comes from the activity's currently selected subscription offer;
                // with no selection offerToken stays null and the not-null check throws before the
                // flow is built.
                ProductDetails.SubscriptionOfferDetails selectedOffer = activity.getSelectedProduct();
                if (selectedOffer != null) {
                    offerToken = selectedOffer.getOfferToken();
                }
                Intrinsics.checkNotNull(offerToken);
                paramsBuilder.setOfferToken(offerToken);
                if (productDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // Exactly one product goes into the flow, copied into a mutable ArrayList for the
                // builder.
                List detailsList = Collections.singletonList(paramsBuilder.build());
                builder.setProductDetailsParamsList(new ArrayList<>(detailsList));
                builder.setObfuscatedAccountId(adId);
                builder.setObfuscatedProfileId(adId);
                builder.setIsOfferPersonalized(true);
                // The purchase outcome arrives through the billing client's purchases-updated
                // listener, not through this call.
                billingClient.launchBillingFlow(activity, builder.build());
                return;
            case 1:
                ChatMessageViewHolder holder = (ChatMessageViewHolder) target;
                ChatMessage message = (ChatMessage) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                Context context;
                // The holder's activity is both the context of the intent and the one that starts
                // the new screen.
                Intent intent = new Intent(context = holder.activity, TextFullScreenActivity.class);
                intent.putExtra("KEY_MESSAGE", message);
                context.startActivity(intent);
                return;
            case 2:
                ImageModelListActivity imageModelListActivity = (ImageModelListActivity) target;
                ImageModelResponse imageModelResponse = (ImageModelResponse) payload;
                Intrinsics.checkNotNullParameter(imageModelListActivity, "this$0");
                Intrinsics.checkNotNullParameter(imageModelResponse, "$data");
                // The submit coroutine gets the chosen image model and this activity and is run
                // through launchWithLifecycle on the same activity.
                LifecycleLaunchKt.launchWithLifecycle(imageModelListActivity, new SubmitImageModelCoroutine(imageModelResponse, imageModelListActivity, null));
                return;
            case 3:
                ImageSizeListActivity imageSizeListActivity = (ImageSizeListActivity) target;
                ImageSizeResponse imageSizeResponse = (ImageSizeResponse) payload;
                Intrinsics.checkNotNullParameter(imageSizeListActivity, "this$0");
                Intrinsics.checkNotNullParameter(imageSizeResponse, "$data");
                LifecycleLaunchKt.launchWithLifecycle(imageSizeListActivity, new SubmitImageSizeCoroutine(imageSizeResponse, imageSizeListActivity, null));
                return;
            case 4:
                ModelResponse modelResponse = (ModelResponse) target;
                ModelActivity modelActivity = (ModelActivity) payload;
                Intrinsics.checkNotNullParameter(modelResponse, "$data");
                Intrinsics.checkNotNullParameter(modelActivity, "this$0");
                // A disabled model only shows a toast and no submit runs, which matches the
                // disabled text colour ItemAdapter gives such rows.
                if (!modelResponse.getEnabled()) {
                    AppUtils.showToastResource(modelActivity, R.string.chatgpt_model_not_available);
                } else {
                    LifecycleLaunchKt.launchWithLifecycle(modelActivity, (scope, cont) -> SubmitModelCoroutineKt.submitModelCoroutine(modelResponse, modelActivity, (Continuation) cont));
                }
                return;
            case 5:
                PluginResponse pluginResponse = (PluginResponse) target;
                PluginActivity pluginActivity = (PluginActivity) payload;
                Intrinsics.checkNotNullParameter(pluginResponse, "$data");
                Intrinsics.checkNotNullParameter(pluginActivity, "this$0");
                // The choice is made when the click happens: an empty plugin value takes the clear
                // path, and any other value takes the set path with this response.
                LifecycleLaunchKt.launchWithLifecycle(pluginActivity, (scope, cont) ->
                        Intrinsics.areEqual(pluginResponse.getValue(), "") ?
                                ClearPluginAndFinishKt.clearPluginAndFinish(pluginActivity, (Continuation) cont)
                                : SetPluginAndFinishKt.setPluginAndFinish(pluginActivity, pluginResponse, (Continuation) cont));
                return;
            default:
                PromptResponse promptResponse = (PromptResponse) target;
                PromptListActivity promptListActivity = (PromptListActivity) payload;
                Intrinsics.checkNotNullParameter(promptResponse, "$data");
                Intrinsics.checkNotNullParameter(promptListActivity, "this$0");
                // A prompt id of 0 clears the current prompt; any other id updates it with this
                // response.
                LifecycleLaunchKt.launchWithLifecycle(promptListActivity,
                        promptResponse.getId() == 0 ?
                                new ClearPromptCoroutine(promptListActivity, null)
                                : new UpdatePromptCoroutine(promptResponse, promptListActivity, null));
                return;
        }
    }
}
