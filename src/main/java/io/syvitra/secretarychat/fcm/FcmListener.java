/*
 * Receives each new Firebase Cloud Messaging registration token and hands it to
 * push.FcmTokenUploadAction. That action runs in a coroutine on the IO dispatcher, so the service
 * callback returns without waiting for the upload.
 */
package io.syvitra.secretarychat.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FcmListener extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new push.FcmTokenUploadAction(token));
    }
}
