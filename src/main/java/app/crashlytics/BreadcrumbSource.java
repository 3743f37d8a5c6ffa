/*
 * Source of Crashlytics breadcrumb events; callers register the handler those events go to.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public interface BreadcrumbSource {

    /**
     * Accepts a handler that should receive breadcrumb events.
     */
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
