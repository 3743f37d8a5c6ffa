package app.chat.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.x3_2;

import app.codec.ApplicationHolder;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import i4.j2_2;

import io.syvitra.secretarychat.Application;

import java.util.concurrent.atomic.AtomicMarkableReference;

import app.codec.o5_2;

import app.speech.AppUtils;

/**
 * Coroutine body: a() builds a fresh job for each run, and h() runs it at once with unit.
 */
public final class ConsentCollectionJob extends ib.g_2 implements mb.p_2 {
    public final Application application;

    public ConsentCollectionJob(Application application, gb.d_2 continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 continuation) {
        return new ConsentCollectionJob(application, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        ConsentCollectionJob job = (ConsentCollectionJob) a((vb.a0_2) scope, (gb.d_2) continuation);
        db.g_2 unit = db.g_2.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        o5_2.g(result);
        // Read once and reused below for both measurement and Crashlytics metadata.
        String advertisingId = AppUtils.getAdvertisingId(application);
        FirebaseAnalytics analytics = m7.a_2.a();
        Context context = ApplicationHolder.application;
        if (context == null) {
            hb.d_2.u("application");
            throw null;
        }
        // Collection is only enabled in non-debuggable builds.
        Boolean analyticsEnabled = !(2 == (context.getApplicationInfo().flags & 2));
        f1_2 measurement = analytics.a;
        measurement.f(new l1_2(measurement, analyticsEnabled, 0));
        q7.c_2 crashlytics = (q7.c_2) i7.g_2.c().b(q7.c_2.class);
        // Throws if the Crashlytics component is not registered.
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        Context context2 = ApplicationHolder.application;
        if (context2 == null) {
            hb.d_2.u("application");
            throw null;
        }
        // Same debuggable-flag test as for analytics, so both collectors are switched on or off
        // together.
        boolean crashlyticsEnabled = !(2 == (context2.getApplicationInfo().flags & 2));
        u7.q_2 core = crashlytics.a;
        Boolean enabled = crashlyticsEnabled;
        j2_2 arbiter = core.b;
        synchronized (arbiter) {
            // enabled is boxed from a primitive boolean, so it is never null here and the fallback
            // and remove branches are not taken.
            if (enabled != null) {
                arbiter.c = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                i7.g_2 firebaseApp = (i7.g_2) arbiter.e;
                firebaseApp.a();
                collectionEnabled = arbiter.a(firebaseApp.a);
            }
            arbiter.g = collectionEnabled;
            SharedPreferences.Editor editor = ((SharedPreferences) arbiter.d).edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", enabled);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // The stored preference mirrors arbiter.g; apply() writes it asynchronously.
            editor.apply();
            // Keeps f in step with b(): resolved with null once when b() turns true, and replaced
            // by a new a6.j_2 when it turns false.
            synchronized (arbiter.a) {
                if (arbiter.b()) {
                    if (!arbiter.b) {
                        ((a6.j_2) arbiter.f).d(null);
                        arbiter.b = true;
                    }
                } else if (arbiter.b) {
                    arbiter.f = new a6.j_2();
                    arbiter.b = false;
                }
            }
        }
        f1_2 measurement2 = m7.a_2.a().a;
        measurement2.f(new k1_2(measurement2, advertisingId, 0));
        q7.c_2 crashlytics2 = (q7.c_2) i7.g_2.c().b(q7.c_2.class);
        if (crashlytics2 == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        x3_2 userMetadata = crashlytics2.a.g.d;
        // The ID passes through v7.d_2.a with 1024 before it is compared or stored.
        String sanitizedId = v7.d_2.a(advertisingId, 1024);
        AtomicMarkableReference reference = (AtomicMarkableReference) userMetadata.F;
        updateUserId: {
            // An unchanged value, including both null, skips the update; otherwise it is marked
            // and l is called outside the lock.
            synchronized (reference) {
                String current = (String) ((AtomicMarkableReference) userMetadata.F).getReference();
                if (sanitizedId == null ? current == null : sanitizedId.equals(current)) {
                    break updateUserId;
                }
                ((AtomicMarkableReference) userMetadata.F).set(sanitizedId, true);
            }
            ((f2.h_2) userMetadata.A).l(new v7.o(0, userMetadata));
        }
        return db.g_2.a;
    }
}
