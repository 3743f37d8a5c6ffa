/*
 * Describes one chat user's state: quota counts, recharge seconds left, last use, premium and ad
 * flags, models, image size and codes.
 */
package io.syvitra.secretarychat.user

import androidx.annotation.Keep
import io.syvitra.secretarychat.chat.imagesize.ImageSizeResponse
import java.util.Date

/**
 * Only imageSize and imageModel are var, so they can be reassigned after construction, and
 * alternativeBilling is false when the constructor call omits it.
 */
@Keep
data class ChatUserResponse(
    val totalQuota: Long,
    val extraQuota: Long,
    val defaultQuota: Long,
    val rechargeQuotaSecondsLeft: Long,
    val lastUsedAt: Date?,
    val premium: Boolean,
    val viewAd: Boolean,
    val model: String,
    var imageSize: ImageSizeResponse,
    val hasReferer: Boolean,
    val promptAct: String?,
    var imageModel: String,
    val userCode: String,
    val plugin: String?,
    val alternativeBilling: Boolean = false
)
