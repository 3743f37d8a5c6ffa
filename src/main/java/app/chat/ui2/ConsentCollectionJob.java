/*
 * Coroutine body that sets up analytics and crash reporting for the given application. It reads
 * the advertising ID, enables collection in both services only for builds that are not debuggable,
 * and then tags both with that ID as user ID. create copies the job for a new continuation, and
 * invoke runs the copy's body with Unit. The debuggable check reads ApplicationHolder.application
 * each time, so that holder must be set before the job runs.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.SharedPreferences;

import app.codec.ApplicationHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.syvitra.secretarychat.Application;

import kotlin.ResultKt;

import app.speech.AppUtils;

public final class ConsentCollectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;

    public ConsentCollectionJob(Application application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsentCollectionJob(application, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is made for each call, so the application reference is the only state
        // carried over; the scope argument is cast but not used.
        ConsentCollectionJob job = (ConsentCollectionJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension points, so the whole body finishes within this call, and
        // its return value is replaced by Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any setting changes.
        ResultKt.throwOnFailure(result);
        String advertisingId = AppUtils.getAdvertisingId(application);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);
        Context context = ApplicationHolder.application;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Collection is only enabled in non-debuggable builds.
        Boolean analyticsEnabled = !(ApplicationInfo.FLAG_DEBUGGABLE == (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        analytics.setAnalyticsCollectionEnabled(analyticsEnabled);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        Context context2 = ApplicationHolder.application;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        boolean crashlyticsEnabled = !(ApplicationInfo.FLAG_DEBUGGABLE == (context2.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        crashlytics.setCrashlyticsCollectionEnabled(crashlyticsEnabled);
        // Both services get the same ID, read once at the start, even in debuggable builds where
        // collection was just turned off.
        analytics.setUserId(advertisingId);
        FirebaseCrashlytics crashlytics2 = FirebaseCrashlytics.getInstance();
        if (crashlytics2 == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics2.setUserId(advertisingId);
        return Unit.INSTANCE;
    }
}
