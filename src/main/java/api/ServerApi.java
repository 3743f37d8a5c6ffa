package api;

import app.chat.ExportRequest;

import io.syvitra.secretarychat.billing.AdmobPropertyResponse;
import io.syvitra.secretarychat.billing.ProductResponse;
import io.syvitra.secretarychat.billing.PurchaseRequest;
import io.syvitra.secretarychat.chat.ChatImageRequest;
import io.syvitra.secretarychat.chat.ChatMessageRequest;
import io.syvitra.secretarychat.chat.ChatMessageResponse;
import io.syvitra.secretarychat.chat.imagesize.ImageSizeResponse;
import io.syvitra.secretarychat.fcm.FcmUpdateRequest;
import io.syvitra.secretarychat.image.ImageModelResponse;
import io.syvitra.secretarychat.model.ModelResponse;
import io.syvitra.secretarychat.plugin.PluginRequest;
import io.syvitra.secretarychat.plugin.PluginResponse;
import io.syvitra.secretarychat.prompt.PromptResponse;
import io.syvitra.secretarychat.setting.PremiumRestoreRequest;
import io.syvitra.secretarychat.setting.PremiumRestoreResponse;
import io.syvitra.secretarychat.setting.SubscribeExternalRequest;
import io.syvitra.secretarychat.user.ChatUserResponse;

import java.util.List;

import md.r0_2;

/**
 * Each call takes a gb.d_2 continuation as its last parameter and returns Object. The response
 * type sits in that continuation's type argument, mostly wrapped in r0_2. Every path begins with
 * "/" and is joined to the base URL set in ApiClient.
 */
public interface ServerApi {
    /**
     * Only this chatusers call carries the /v2 prefix. The /chatusers paths below do not.
     */
    @od.f_2("/v2/chatusers")
    Object getChatUser(gb.d_2<? super r0_2<ChatUserResponse>> continuation);

    @od.b_2("/chatusers/prompt")
    Object deleteChatUserPrompt(gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.p_2("/chatusers/fcm_token")
    Object updateFcmToken(@od.a_2 FcmUpdateRequest fcmUpdateRequest, gb.d_2<? super r0_2<db.g_2>> continuation);

    /**
     * Unlike every other call here, the continuation carries db.g_2 directly, with no r0_2
     * wrapper.
     */
    @od.e_2
    @od.o("/chatusers/install_referer")
    Object postInstallReferer(@od.c_2("install_referer") String installReferer, gb.d_2<? super db.g_2> continuation);

    /**
     * The "{id}" placeholder is bound by the parameter annotated with the same name. Renaming one
     * side without the other breaks the binding.
     */
    @od.p_2("/chatusers/prompt/{id}")
    Object updateChatUserPrompt(@od.s_2("id") long id, gb.d_2<? super r0_2<db.g_2>> continuation);

    /**
     * This and updateImageModel both send the query key "model", to different paths.
     */
    @od.p_2("/chatusers/model")
    Object updateChatUserModel(@od.t_2("model") String model, gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.p_2("/chatusers/imagesize")
    Object updateImageSize(@od.t_2("size") String size, gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.p_2("/chatusers/imagemodel")
    Object updateImageModel(@od.t_2("model") String model, gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.o("/payments/purchase")
    Object purchase(@od.a_2 PurchaseRequest purchaseRequest, gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.o("/payments/purchase/subscribe")
    Object subscribePurchase(@od.a_2 PurchaseRequest purchaseRequest, gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.o("/payments/subscribe/restore")
    Object restorePremium(@od.a_2 PremiumRestoreRequest premiumRestoreRequest, gb.d_2<? super r0_2<PremiumRestoreResponse>> continuation);

    @od.o("/payments/subscribe/external")
    Object subscribeExternal(@od.a_2 SubscribeExternalRequest subscribeExternalRequest, gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.f_2("/payments/products")
    Object getProducts(gb.d_2<? super r0_2<List<ProductResponse>>> continuation);

    @od.f_2("/payments/subscribe/plans")
    Object getSubscribePlans(gb.d_2<? super r0_2<List<ProductResponse>>> continuation);

    @od.o("/chatmessages/export")
    Object exportChatMessages(@od.a_2 ExportRequest exportRequest, gb.d_2<? super r0_2<db.g_2>> continuation);

    /**
     * lastMessageId is a boxed Long, so null can be passed. size is a primitive int and cannot be
     * null.
     */
    @od.f_2("/chatmessages")
    Object getChatMessages(@od.t_2("lastMessageId") Long lastMessageId, @od.t_2("size") int size, gb.d_2<? super r0_2<List<ChatMessageResponse>>> continuation);

    @od.f_2("/chatmessages/last")
    Object getLastChatMessage(gb.d_2<? super r0_2<ChatMessageResponse>> continuation);

    /**
     * Uses the /v2 prefix, while fetchChatImage below does not.
     */
    @od.o("/v2/chatmessages/image")
    Object postChatImage(@od.a_2 ChatImageRequest chatImageRequest, gb.d_2<? super r0_2<ChatMessageResponse>> continuation);

    @od.o("/chatmessages/images/{id}/fetch")
    Object fetchChatImage(@od.s_2("id") long id, gb.d_2<? super r0_2<ChatMessageResponse>> continuation);

    @od.n_2("/chatmessages/{id}")
    Object updateChatMessage(@od.s_2("id") long id, @od.a_2 ChatMessageRequest chatMessageRequest, gb.d_2<? super r0_2<ChatMessageResponse>> continuation);

    @od.o("/chatmessages/{id}/report")
    Object reportChatMessage(@od.s_2("id") long id, gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.f_2("/models/all")
    Object getAllModels(gb.d_2<? super r0_2<List<ModelResponse>>> continuation);

    @od.f_2("/imagemodels")
    Object getImageModels(gb.d_2<? super r0_2<List<ImageModelResponse>>> continuation);

    @od.f_2("/v2/imagesizes")
    Object getImageSizes(gb.d_2<? super r0_2<List<ImageSizeResponse>>> continuation);

    @od.f_2("/properties/admob")
    Object getAdmobProperty(gb.d_2<? super r0_2<AdmobPropertyResponse>> continuation);

    /**
     * "/plugins" serves three methods that differ only in annotation. "/chatmessages" and
     * "/chatmessages/{id}" are each shared by two.
     */
    @od.p_2("/plugins")
    Object updatePlugin(@od.a_2 PluginRequest pluginRequest, gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.f_2("/plugins")
    Object getPlugins(gb.d_2<? super r0_2<List<PluginResponse>>> continuation);

    @od.b_2("/plugins")
    Object deletePlugins(gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.f_2("/prompts")
    Object getPrompts(gb.d_2<? super r0_2<List<PromptResponse>>> continuation);

    @od.b_2("/chatmessages")
    Object deleteAllChatMessages(gb.d_2<? super r0_2<db.g_2>> continuation);

    @od.b_2("/chatmessages/{id}")
    Object deleteChatMessage(@od.s_2("id") long id, gb.d_2<? super r0_2<db.g_2>> continuation);
}
