// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads), not
// served here. The app reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the real interface, this has no getAdapterStatusMap.
 */
public interface InitializationStatus {
}
