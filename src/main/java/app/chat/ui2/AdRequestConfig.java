package app.chat.ui2;

import android.content.Context;
import android.os.RemoteException;

import app.codec.ApplicationHolder;

import i4.c1_2;
import i4.j2_2;
import i4.u2_2;

import java.util.ArrayList;
import java.util.List;

import app.media.a9_2;

/**
 * Registers test device IDs for ad requests, and only in debuggable builds. The configuration uses
 * -1 for the first two fields, which is the value checked below.
 */
public final class AdRequestConfig {
    public static void apply() {
        Context context = ApplicationHolder.application;
        if (context == null) {
            hb.d_2.u("application");
            throw null;
        }
        // Test devices are only registered in debuggable builds.
        if (!(2 == (context.getApplicationInfo().flags & 2))) {
            return;
        }
        ArrayList list = new ArrayList();
        b4.p_2 maxAdContentRating = b4.p_2.DEFAULT;
        List testDeviceIds = a9_2.e("1F6E742C68C438D435375BECB4A85A67");
        list.clear();
        list.addAll(testDeviceIds);
        b4.q_2 requestConfiguration = new b4.q_2(-1, -1, null, list, maxAdContentRating);
        j2_2 mobileAdsManager = j2_2.e();
        // The stored configuration is swapped under the manager's lock. It is forwarded to
        // adManager only when adManager exists and the previous configuration had a first or
        // second field other than -1.
        synchronized (mobileAdsManager.d) {
            b4.q_2 requestConfiguration2 = (b4.q_2) mobileAdsManager.h;
            mobileAdsManager.h = requestConfiguration;
            Object adManager = mobileAdsManager.f;
            if (adManager != null && (requestConfiguration2.a != -1 || requestConfiguration2.b != -1)) {
                try {
                    ((c1_2) adManager).e2(new u2_2(requestConfiguration));
                } catch (RemoteException e) {
                    // A failed remote call is only logged; the new configuration stays stored.
                    k4.f0_2.h("Unable to set request configuration parcel.", e);
                }
            }
        }
    }
}
