package io.syvitra.secretarychat.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class FcmListener extends FirebaseMessagingService {
    /**
     * Takes each token given here and starts FcmTokenUploadAction with it.
     */
    @Override
    public final void onNewToken(String token) {
        hb.d_2.g(token, "token");
        hb.d_2.n(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, new push.FcmTokenUploadAction(token), 3);
    }
}
