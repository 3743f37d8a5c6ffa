// Stand-in for com.google.firebase.FirebaseApp (firebase-common), not served here. The stand-ins of
// analytics, crashlytics and messaging need no app behind them, so initializing only keeps one instance.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    /**
     * Never null here, unlike Firebase when its options are missing.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
