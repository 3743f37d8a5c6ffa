/*
 * Breadcrumb source that never keeps the registered handler, so no breadcrumb ever reaches it; it
 * only reports that fact when debug logging is on.
 */
package app.crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public final class DisabledBreadcrumbSource implements BreadcrumbSource {

    // Registration is not supported; only a debug message is logged.
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Level 3 is Log.DEBUG, so the message is logged only when this tag allows debug output.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            // No throwable is attached.
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
