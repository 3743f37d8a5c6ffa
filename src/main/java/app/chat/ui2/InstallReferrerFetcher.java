/*
 * Listens for the install referrer client's setup. When setup reports OK it reads the referrer
 * string and, if there is one, launches a coroutine on the IO dispatcher that calls
 * postInstallReferrer with the string, the client and this listener. Disconnection is ignored, and
 * no code here reads or writes connecting.
 */
package app.chat.ui2;

import android.os.RemoteException;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InstallReferrerFetcher implements InstallReferrerStateListener {
    public boolean connecting;
    public final InstallReferrerClient client;

    public InstallReferrerFetcher(InstallReferrerClient client) {
        this.client = client;
    }

    /**
     * Only result code OK reads the referrer; any other code does nothing.
     */
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                InstallReferrerClient client = this.client;
                // Reading the referrer can throw RemoteException; the catch below handles it along
                // with anything else.
                String referrer = client.getInstallReferrer().getInstallReferrer();
                // The referrer string, when there is one, is passed to postInstallReferrer together
                // with the client.
                if (referrer != null) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PostInstallReferrerKt.postInstallReferrer(referrer, client, this, (Continuation) continuation));
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the callback unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
