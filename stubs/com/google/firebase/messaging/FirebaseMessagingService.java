// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), not served
// here. No messaging backend exists, so no token or message ever arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** Called with a new registration token; never called here. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
