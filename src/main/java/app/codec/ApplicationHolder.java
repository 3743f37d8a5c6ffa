/*
 * Keeps process-wide static references to the application and the currently resumed activity.
 * getApplication reads the application field and fails if it was never assigned.
 */
package app.codec;

import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApplicationHolder {
    public static AppCompatActivity resumedActivity;
    public static Application application;

    public static Application getApplication() {
        Application app = ApplicationHolder.application;
        if (app == null) {
            // Kotlin's Intrinsics throws here, so the throw null after it only marks the branch as
            // ending for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        return app;
    }
}
