/*
 * Declares the Retrofit endpoints the app calls on its server, grouped by resource: chat user
 * settings, payments, chat messages, models, ad properties, plugins and prompts. Each method
 * suspends until its call completes. Wrapping the result in Response means a 4xx or 5xx answer
 * comes back with body() null instead of as an exception. ApiInterceptor sees every call before
 * its result arrives here, so the dialog for an error code is already launched when a caller
 * checks the result.
 */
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

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each call takes a Continuation as its last parameter and returns Object. The response
 * type sits in that continuation's type argument, mostly wrapped in Response. Every path begins with
 * "/" and is joined to the base URL set in ApiClient.
 */
public interface ServerApi {
    /**
     * Only this chatusers call carries the /v2 prefix. The /chatusers paths below do not.
     */
    @GET("/v2/chatusers")
    suspend fun getChatUser(): Response<ChatUserResponse>

    /**
     * Removes the prompt stored under the chat user; it is the counterpart of
     * updateChatUserPrompt, which PUTs to the same path plus an id.
     */
    @DELETE("/chatusers/prompt")
    suspend fun deleteChatUserPrompt(): Response<Unit>

    /**
     * Response<Unit> carries no content to use, so callers learn the outcome only from the status.
     */
    @PUT("/chatusers/fcm_token")
    suspend fun updateFcmToken(@Body fcmUpdateRequest: FcmUpdateRequest): Response<Unit>

    /**
     * Unlike every other call here, the continuation carries Unit directly, with no Response
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/chatusers/install_referer")
    suspend fun postInstallReferer(@Field("install_referer") installReferer: String): Unit

    /**
     * The "{id}" placeholder is bound by the parameter annotated with the same name. Renaming one
     * side without the other breaks the binding.
     */
    @PUT("/chatusers/prompt/{id}")
    suspend fun updateChatUserPrompt(@Path("id") id: Long): Response<Unit>

    /**
     * This and updateImageModel both send the query key "model", to different paths.
     */
    @PUT("/chatusers/model")
    suspend fun updateChatUserModel(@Query("model") model: String): Response<Unit>

    /**
     * Sent as a size query parameter on a PUT with no body; the parameter type is non-null, so a
     * size must always be given.
     */
    @PUT("/chatusers/imagesize")
    suspend fun updateImageSize(@Query("size") size: String): Response<Unit>

    @PUT("/chatusers/imagemodel")
    suspend fun updateImageModel(@Query("model") model: String): Response<Unit>

    /**
     * purchase and subscribePurchase take the same PurchaseRequest type and differ only by path,
     * so the method chosen decides which endpoint receives the purchase.
     */
    @POST("/payments/purchase")
    suspend fun purchase(@Body purchaseRequest: PurchaseRequest): Response<Unit>

    @POST("/payments/purchase/subscribe")
    suspend fun subscribePurchase(@Body purchaseRequest: PurchaseRequest): Response<Unit>

    /**
     * The only payments call whose success carries a body, PremiumRestoreResponse; on an error
     * status body() is null.
     */
    @POST("/payments/subscribe/restore")
    suspend fun restorePremium(@Body premiumRestoreRequest: PremiumRestoreRequest): Response<PremiumRestoreResponse>

    @POST("/payments/subscribe/external")
    suspend fun subscribeExternal(@Body subscribeExternalRequest: SubscribeExternalRequest): Response<Unit>

    /**
     * getProducts and getSubscribePlans both return lists of ProductResponse, read from different
     * paths.
     */
    @GET("/payments/products")
    suspend fun getProducts(): Response<List<ProductResponse>>

    @GET("/payments/subscribe/plans")
    suspend fun getSubscribePlans(): Response<List<ProductResponse>>

    /**
     * ExportChatJob treats a non-null body as success, and an error status never yields one.
     */
    @POST("/chatmessages/export")
    suspend fun exportChatMessages(@Body exportRequest: ExportRequest): Response<Unit>

    /**
     * lastMessageId is a boxed Long, so null can be passed. size is a primitive int and cannot be
     * null.
     */
    @GET("/chatmessages")
    suspend fun getChatMessages(@Query("lastMessageId") lastMessageId: Long?, @Query("size") size: Int): Response<List<ChatMessageResponse>>

    /**
     * Returns a single message, not a list as getChatMessages does.
     */
    @GET("/chatmessages/last")
    suspend fun getLastChatMessage(): Response<ChatMessageResponse>

    /**
     * Uses the /v2 prefix, while fetchChatImage below does not.
     */
    @POST("/v2/chatmessages/image")
    suspend fun postChatImage(@Body chatImageRequest: ChatImageRequest): Response<ChatMessageResponse>

    /**
     * Posts no body; only the id in the path selects the image message, and the answer has the
     * same shape postChatImage returns.
     */
    @POST("/chatmessages/images/{id}/fetch")
    suspend fun fetchChatImage(@Path("id") id: Long): Response<ChatMessageResponse>

    /**
     * The only PATCH here; it needs both a path id and a ChatMessageRequest body.
     */
    @PATCH("/chatmessages/{id}")
    suspend fun updateChatMessage(@Path("id") id: Long, @Body chatMessageRequest: ChatMessageRequest): Response<ChatMessageResponse>

    /**
     * Sends no body; the path id alone names the reported message.
     */
    @POST("/chatmessages/{id}/report")
    suspend fun reportChatMessage(@Path("id") id: Long): Response<Unit>

    @GET("/models/all")
    suspend fun getAllModels(): Response<List<ModelResponse>>

    @GET("/imagemodels")
    suspend fun getImageModels(): Response<List<ImageModelResponse>>

    /**
     * Uses the /v2 prefix, while updateImageSize writes to /chatusers/imagesize without it.
     */
    @GET("/v2/imagesizes")
    suspend fun getImageSizes(): Response<List<ImageSizeResponse>>

    /**
     * Returns one AdmobPropertyResponse object rather than a list.
     */
    @GET("/properties/admob")
    suspend fun getAdmobProperty(): Response<AdmobPropertyResponse>

    /**
     * "/plugins" serves three methods that differ only in annotation. "/chatmessages" and
     * "/chatmessages/{id}" are each shared by two.
     */
    @PUT("/plugins")
    suspend fun updatePlugin(@Body pluginRequest: PluginRequest): Response<Unit>

    @GET("/plugins")
    suspend fun getPlugins(): Response<List<PluginResponse>>

    @DELETE("/plugins")
    suspend fun deletePlugins(): Response<Unit>

    @GET("/prompts")
    suspend fun getPrompts(): Response<List<PromptResponse>>

    @DELETE("/chatmessages")
    suspend fun deleteAllChatMessages(): Response<Unit>

    /**
     * Deletes one message by id; deleteAllChatMessages uses the same path without the id and takes
     * no argument.
     */
    @DELETE("/chatmessages/{id}")
    suspend fun deleteChatMessage(@Path("id") id: Long): Response<Unit>
}
