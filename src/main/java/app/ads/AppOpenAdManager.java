package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;

import b4.e_2;

import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.pb_2;
import com.google.android.gms.internal.ads.qb_2;
import com.google.android.gms.internal.ads.tl;

import h.g_2;

import i2.f_2;

import i4.c3_2;
import i4.d2_2;
import i4.j0_2;
import i4.n_2;
import i4.p_2;
import i4.r_2;

import app.codec.ApplicationHolder;
import app.codec.SampleCountPrefs;

import io.syvitra.secretarychat.R;

import java.util.Date;

import k4.f0_2;

import app.codec.h9_2;

/**
 * Holds at most one app-open ad and its load time. The callbacks clear isLoading and isShowingAd.
 */
public final class AppOpenAdManager {
    public qb_2 ad;
    public boolean isShowingAd;
    public boolean isLoading;
    public long loadTime;

    public final boolean isAdAvailable() {
        SharedPreferences sharedPreferences = SampleCountPrefs.pref;
        boolean premium = sharedPreferences.getBoolean("premium", false);
        sharedPreferences = SampleCountPrefs.pref;
        boolean enabled = sharedPreferences.getBoolean("ad.viewable", true);
        // 14400000 ms is four hours, so an older ad counts as unavailable. Premium users, or
        // ad.viewable set to false, get no ad.
        return !premium && enabled && this.ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public final void loadAd(Activity context) {
        // Prevents a second concurrent request and avoids replacing an ad that is still fresh.
        if (this.isLoading || this.isAdAvailable()) {
            return;
        }

        // Set before requesting so repeated calls return early. AppOpenLoadCallback clears it on
        // load or failure.
        this.isLoading = true;
        f_2 request = new f_2(20);
        e_2 opportunity = new e_2(request);
        // Debuggable builds use a test ad unit
        boolean isDebug = 0 != (ApplicationHolder.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        String adUnitId = isDebug
                ? "ca-app-pub-0000000000000000/0000000000"
                : ApplicationHolder.application.getString(R.string.admob_ad_app_opening);

        AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
        h9_2.d("#008 Must be called on the main UI thread.");
        cf.a(context);
        // When both checks pass, the load is handed off here and the direct path below is skipped.
        if ((Boolean) bg.d.l() && (Boolean) r_2.d.c.a(cf.x9)) {
            js.b.execute(new g_2(context, adUnitId, opportunity, callback, 4, 0));
            return;
        }
        d2_2 adRequest = opportunity.a;
        tl data = new tl();

        try {
            c3_2 companion = c3_2.e();
            n_2 service = p_2.f.b;
            j0_2 adManager = (j0_2) new i4.g_2(service, context, companion, adUnitId, data).d(context, false);
            if (adManager != null) {
                adManager.T3(new pb_2(callback, adUnitId));
                adManager.l2(md.a_2.B(context, adRequest));
            }
        } catch (RemoteException e) {
            // The exception is only logged, not rethrown.
            f0_2.l("#007 Could not call remote method.", e);
        }

    }
}
