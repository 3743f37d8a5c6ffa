/*
 * Has a single method, so callers can pass it as a lambda.
 */
package app.ads;

/**
 * Told when an app-open ad has been shown and closed, or failed to show.
 */
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
