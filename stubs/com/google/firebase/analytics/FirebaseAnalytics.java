// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), not served here. It
// sends and records nothing; it only keeps the values set.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private boolean collectionEnabled = true;
    private String userId;

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only stored; the real setting stops or resumes collection.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String id) {
        userId = id;
    }

    /** Events are dropped. */
    public void logEvent(String name, Bundle params) {
    }
}
