package app.codec;

import android.app.Application;
import core.SaveCallback;
import runtime.LateInitChecks;

/**
 * Process-wide holder that the host fills in before anything reads it.
 */
public abstract class ApplicationHolder {
    public static SaveCallback callback;
    public static Application application;

    public static Application getApplication() {
        Application app = ApplicationHolder.application;
        // Reading before assignment is reported by name rather than returning null.
        if (app == null) {
            LateInitChecks.throwUninitialized("application");
            throw null;
        }
        return app;
    }
}
