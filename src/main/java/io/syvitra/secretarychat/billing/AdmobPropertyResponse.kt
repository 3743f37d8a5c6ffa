/*
 * Holds one integer reward token value; @Keep stops code shrinkers from renaming or removing it.
 */
package io.syvitra.secretarychat.billing

import androidx.annotation.Keep

@Keep
data class AdmobPropertyResponse(
    val rewardToken: Int
)
