package app.crashlytics;

import u7.o;

public interface BreadcrumbHandler {

    /**
     * Accepts a handler that should receive breadcrumb events.
     */
    void registerHandler(o breadcrumbHandler);
}
