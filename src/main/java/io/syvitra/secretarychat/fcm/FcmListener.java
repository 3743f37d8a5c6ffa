package io.syvitra.secretarychat.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class FcmListener extends FirebaseMessagingService {
    /**
     * Takes each token given here and starts FcmTokenUploadAction with it.
     */
    @Override
    public final void c(String token) {
        hb.d_2.g(token, "token");
        hb.d_2.n(r5.s8_2.a(vb.j0_2.b), null, new push.FcmTokenUploadAction(token, null), 3);
    }
}
