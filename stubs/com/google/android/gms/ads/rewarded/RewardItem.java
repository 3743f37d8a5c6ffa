// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (play-services-ads), not served here. The
// app reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the real RewardItem, this has no getAmount or getType.
 */
public interface RewardItem {
}
