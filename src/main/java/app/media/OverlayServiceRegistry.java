/*
 * Implements many small callback and factory interfaces in one class, so a single object can fill
 * many roles: file opening, media data sources, GIF transcoding, pooling, settings parsing,
 * version selection and diagnostics logging. Most methods are stateless and independent of each
 * other. The only shared state is the three static instance slots, and ensureInstance fills one of
 * them lazily. launchOverlay is a static helper that either hands an ad overlay straight to the
 * overlay launcher or starts AdActivity with the parcel packed into an Intent. parseSettings reads
 * a JSON settings document and delegates its session block to parseSessionSettings.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.ads.y2_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import adclient.OverlayListener;
import adoverlay.LauncherCallbacks;
import adoverlay.LauncherInfo;
import adservices.AdServices;
import adutil.AdUtilities;
import analytics.EventLogger;
import bitmaps.ByteBufferSource;
import bitmaps.BytesResource;
import bitmaps.MediaInitializer;
import bufferutil.ByteBuffers;
import database.HelperConfig;
import database.HelperFactory;
import database.OpenHelper;
import databaseimpl.DefaultOpenHelper;
import descriptors.FieldDescriptors;
import engine.DataResource;
import engine.FeatureFlags;
import engine.PooledEntry;
import executor.ThrowableHandler;
import fetch.FetchCallback;
import gif.GifContainer;
import gifdecoder.StandardDecoder;
import installer.DiagnosticsCallback;
import loaders.FileOpener;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;
import loaders.UriLoader;
import menu.MenuCallback;
import menu.MenuModel;
import modules.VersionPolicy;
import modules.VersionSelection;
import modules.VersionSource;
import options.LoadOptions;
import overlays.OverlayLauncher;
import pools.InstanceFactory;
import pools.InstanceResetter;
import session.SessionSettings;
import settings.Settings;
import settings.SettingsParser;
import timing.TimeProvider;
import transcode.ResourceTranscoder;
import values.ValueBox;

public final class OverlayServiceRegistry implements MenuCallback, FetchCallback, HelperFactory, InstanceFactory,
        ThrowableHandler, LoaderFactory, FileOpener, MediaInitializer, ResourceTranscoder, InstanceResetter,
        DiagnosticsCallback, VersionPolicy, EventLogger, SettingsParser {
    /**
     * Of the three static slots, only instance is assigned in this class, through ensureInstance.
     */
    public static OverlayServiceRegistry defaultInstance = null;
    public static OverlayServiceRegistry alternateInstance = null;
    public static OverlayServiceRegistry instance = null;

    /**
     * Synchronized on the class, so concurrent first callers create exactly one object, and later
     * calls return without allocating.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new OverlayServiceRegistry();
        }
    }

    /**
     * Takes one of two paths. When J is 4 and B is null, it calls onOverlayClosed on A and E on T
     * where present, then launches through OverlayLauncher with no AdActivity. In every other case
     * it starts AdActivity and passes the parcel inside the Intent.
     */
    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        if (adOverlayInfoParcel.J == 4 && adOverlayInfoParcel.B == null) {
            OverlayListener overlayListener = adOverlayInfoParcel.A;
            if (overlayListener != null) {
                overlayListener.onOverlayClosed();
            }
            h60 adListener = adOverlayInfoParcel.T;
            if (adListener != null) {
                adListener.E();
            }
            Activity activity = adOverlayInfoParcel.C.h();
            LauncherInfo launcherInfo = adOverlayInfoParcel.z;
            // The Activity from C is used only when z is present, asks for useActivityContext and
            // the Activity is non-null; in all other cases the caller's context is used. For
            // example, a null z always launches with context.
            Context launchContext = launcherInfo != null && launcherInfo.useActivityContext && activity != null ? activity : context;
            OverlayLauncher overlayLauncher = AdServices.instance.overlayLauncher;
            // Callbacks come from launcherInfo, so a null z launches with neither launcher info
            // nor callbacks.
            LauncherCallbacks callbacks = launcherInfo != null ? launcherInfo.callbacks : null;
            OverlayLauncher.launch(launchContext, launcherInfo, adOverlayInfoParcel.H, callbacks);
            // Returning here keeps this path from also starting AdActivity below.
            return;
        }
        Intent intent = new Intent();
        // setClassName with a Context resolves the class name inside the caller's own package.
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.L.C);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel travels inside a one-entry Bundle stored under the same key as the Bundle's
        // own extra, so the receiving side must read the Bundle first and then the parcel out of
        // it.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // The extra flag is added only for non-Activity contexts, which have no task of their own
        // to start the activity in.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        AdUtilities adUtilities = AdServices.instance.utilities;
        AdUtilities.startActivity(context, intent);
    }

    public OverlayServiceRegistry() {
    }

    /**
     * Each getLong call throws JSONException when its key is missing or not a number; the values
     * read are not stored.
     */
    public OverlayServiceRegistry(JSONObject json) throws JSONException {
        json.getLong("startTimeMillis");
        json.getLong("endTimeMillis");
    }

    public OverlayServiceRegistry(FieldDescriptors descriptors) {
    }

    /**
     * max_custom_exception_events falls back to 8 when it is absent or not numeric; the second
     * argument is always 4.
     */
    public static SessionSettings parseSessionSettings(JSONObject json) {
        return new SessionSettings(json.optInt("max_custom_exception_events", 8), 4);
    }

    /**
     * Matches openFileStream, which produces a ParcelFileDescriptor, and release, which closes
     * one.
     */
    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Turns a decoded GIF resource back into raw bytes by reaching through its frame loader to the
     * StandardDecoder's data buffer. It works on read-only views, so the decoder's own buffer
     * position and contents are left untouched.
     */
    @Override
    public final DataResource transform(DataResource resource, LoadOptions options) {
        ByteBuffer byteBufferAsReadOnlyBuffer = ((StandardDecoder) ((GifContainer) resource.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBuffers.cache;
        y2_2 safeArray = byteBufferAsReadOnlyBuffer.isReadOnly() ? null : byteBufferAsReadOnlyBuffer.hasArray() ? new y2_2(byteBufferAsReadOnlyBuffer.array(), byteBufferAsReadOnlyBuffer.arrayOffset(), byteBufferAsReadOnlyBuffer.limit()) : null;
        byte[] bytes;
        // The backing array is used directly only when it covers the whole buffer
        if (safeArray != null && safeArray.b == 0 && safeArray.c == safeArray.a.length) {
            bytes = byteBufferAsReadOnlyBuffer.array();
        } else {
            // A fresh view positioned at 0 makes the copy cover exactly limit bytes from the
            // start, whatever the first view's position. For example, a limit of 1024 yields a
            // 1024-byte array.
            ByteBuffer byteBufferAsReadOnlyBuffer2 = byteBufferAsReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[byteBufferAsReadOnlyBuffer2.limit()];
            ((Buffer) byteBufferAsReadOnlyBuffer2).position(0);
            byteBufferAsReadOnlyBuffer2.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public final void onComplete(MenuModel menu, boolean allMenusClosing) {
    }

    /**
     * Closes a descriptor produced by openFileStream; any other type throws ClassCastException.
     */
    @Override
    public final void release(Object value) throws IOException {
        ((ParcelFileDescriptor) value).close();
    }

    /**
     * Resets a pooled List by emptying it, so the same list object can be handed out again.
     */
    @Override
    public final void clear(Object value) {
        ((List) value).clear();
    }

    /**
     * Compares the client version (remoteVersion) with the package version (localVersion). Status
     * is 0 when both are 0, -1 when the client version is at least the package version, and 1 only
     * when the package version is higher. Examples: 5 and 3 give -1, 4 and 4 give -1, 0 and 2 give
     * 1.
     */
    @Override
    public final VersionSelection resolveVersion(Context context, String name, VersionSource versionSource) {
        VersionSelection selection = new VersionSelection();
        int packageClientVersion = versionSource.getPackageClientVersion(context, name);
        selection.remoteVersion = packageClientVersion;
        int packageVersion = versionSource.getPackageVersion(context, name, true);
        selection.localVersion = packageVersion;
        if (packageClientVersion == 0 && packageVersion == 0) {
            selection.status = 0;
        } else if (packageClientVersion >= packageVersion) {
            selection.status = -1;
        } else {
            selection.status = 1;
        }
        return selection;
    }

    /**
     * Every throwable is rethrown unchecked, with the original kept as the cause, so request
     * failures are not silently dropped.
     */
    @Override
    public final void onError(Throwable throwable) {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }

    /**
     * Each call returns a new ValueBox(1); nothing is cached or shared between callers.
     */
    @Override
    public final Object get() {
        return new ValueBox(1);
    }

    /**
     * Throws FileNotFoundException if the file cannot be opened. The descriptor it returns stays
     * open until release closes it.
     */
    @Override
    public final Object openFileStream(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * Each call creates a fresh PooledEntry for the pool.
     */
    @Override
    public final Object createOptions() {
        return new PooledEntry();
    }

    /**
     * The bundle is ignored; the message is written only when the tag's loggable level allows it.
     */
    @Override
    public final void skipFirebaseLogging(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Wraps the buffer in a ByteBufferSource so the retriever reads media straight from memory;
     * value must be a ByteBuffer or a ClassCastException follows.
     */
    @Override
    public final void attachToRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object value) {
        mediaMetadataRetriever.setDataSource(new ByteBufferSource((ByteBuffer) value));
    }

    @Override
    public final boolean canRetry(MenuModel menu) {
        return false;
    }

    /**
     * Maps result codes to names. Code 9 and any code outside 1..11 leave the name empty. Codes 6,
     * 7 and 8 log at error level and cast data to Throwable, so for those codes data must be a
     * Throwable or null; every other code logs at debug level. Example: code 7 logs
     * RESULT_IO_EXCEPTION as an error carrying its throwable.
     */
    @Override
    public final void onInstallResult(int code, Object data) {
        String str = "";
        if (code == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (code == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (code == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (code == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (code == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (code == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (code == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (code == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (code == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (code == 11) {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final Settings parseSettings(TimeProvider timeProvider, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Defaults are a 3600-second cache, 10.0 uploads per minute, a backoff base of 1.2 and a
        // 60-second backoff step.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings = parseSessionSettings(json.has("session") ? json.getJSONObject("session") : new JSONObject());
        JSONObject features = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // The expiry sum is done in long arithmetic, so large durations don't overflow: 3,000,000
        // s times 1000 would exceed the int range.
        long cacheDurationSeconds = cacheDuration;
        long expiresAt;
        // An explicit expires_at is used as given. Without it, expiry is now plus cache_duration
        // in milliseconds, which with the default 3600 s is now + 3,600,000 ms.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis();
        }
        return new Settings(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public final OpenHelper create(HelperConfig config) {
        // Each call builds a new DefaultOpenHelper from the config's context, key, config and
        // flag, passed through unchanged.
        return new DefaultOpenHelper(config.context, config.key, config.config, config.flag);
    }

    @Override
    public final void attachToExtractor(MediaExtractor mediaExtractor, Object value) throws IOException {
        // Same in-memory wrapping as attachToRetriever, but MediaExtractor.setDataSource can throw
        // IOException, and that is passed on to the caller.
        mediaExtractor.setDataSource(new ByteBufferSource((ByteBuffer) value));
    }

    @Override
    public final Loader buildLoader(MultiLoaderFactory factory) {
        // Delegates to whichever loader the factory has registered for Uri to InputStream,
        // wrapping it in a UriLoader.
        return new UriLoader(factory.getLoader(Uri.class, InputStream.class), 0);
    }
}
