package app.chat.ui2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.media.s8_2;

public final class InstallReferrerFetcher {
    public boolean connecting;
    public final v4.l_2 client;

    public InstallReferrerFetcher(v4.l_2 connectionClient) {
        this.client = connectionClient;
    }

    /**
     * Only result code 0 reads the referrer; any other code does nothing.
     */
    public final void onSetupFinished(int i) {
        try {
            if (i == 0) {
                v4.l_2 connectionClient = this.client;
                // Requires client state 2 and both d and e set; otherwise throws before any remote
                // call.
                if (!(connectionClient.b == 2 && connectionClient.d != null && connectionClient.e != null)) {
                    throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
                }
                Bundle bundle = new Bundle();
                bundle.putString("package_name", ((Context) connectionClient.c).getPackageName());
                j9.b_2 details;
                try {
                    details = new j9.b_2(12, ((a4.a_2) connectionClient.d).b0(bundle));
                } catch (RemoteException e) {
                    p5.x_2.k("RemoteException getting install referrer information");
                    // Resets the client state to 0 before rethrowing.
                    connectionClient.b = 0;
                    throw e;
                }
                String string = ((Bundle) details.A).getString("install_referrer");
                // The referrer string, possibly null, is passed to ServiceUnbindCoroutine together
                // with the client.
                hb.d_2.n(s8_2.a(vb.j0_2.b), null, new ServiceUnbindCoroutine(string, connectionClient, this, null), 3);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, propagates unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
