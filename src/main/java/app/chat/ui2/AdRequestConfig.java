/*
 * Registers one fixed test device ID with the mobile ads SDK, and only when the app is debuggable.
 * It runs either through the static apply or when ads initialization completes, and it reads the
 * shared application context from ApplicationHolder, so that holder must be set first.
 */
package app.chat.ui2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;

import app.codec.ApplicationHolder;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers test device IDs for ad requests, and only in debuggable builds, once ads are initialized.
 */
public final class AdRequestConfig implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The initialization status is ignored, so the configuration is applied whether or not any
        // adapter started.
        apply();
    }

    public static void apply() {
        Context context = ApplicationHolder.application;
        // An unset ApplicationHolder.application raises Kotlin's uninitialized-property exception;
        // the throw null only ends the branch for the compiler.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Test devices are only registered in debuggable builds.
        if (!(ApplicationInfo.FLAG_DEBUGGABLE == (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            return;
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("1F8CDF1590FC683AB5FC6E503547995A")).build());
    }
}
