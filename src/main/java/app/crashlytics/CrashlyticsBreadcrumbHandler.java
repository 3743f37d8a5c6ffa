package app.crashlytics;

import android.util.Log;

import u7.o;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {

    // Registration is not supported; only a debug message is logged.
    @Override
    public final void registerHandler(o breadcrumbHandler) {
        // Level 3 is Log.DEBUG, so the message is logged only when this tag allows debug output.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
