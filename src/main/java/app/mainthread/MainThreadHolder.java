/*
 * Pairs an owner, either a Host or a MainActivity, with a kind tag; only the Host constructor also
 * creates a Handler on the main looper, so handler stays null for MainActivity owners.
 */
package app.mainthread;

import app.bridge.Callback;
import app.bridge.Host;

import android.os.Handler;
import android.os.Looper;

import io.syvitra.secretarychat.MainActivity;

public final class MainThreadHolder implements Callback {
    // 0 when built for a MainActivity, 1 when built for a Host
    public final int kind;
    public Object handler;
    public final Object owner;

    public MainThreadHolder(Host host) {
        this.kind = 1;
        this.handler = new Handler(Looper.getMainLooper());
        this.owner = host;
    }

    public MainThreadHolder(MainActivity mainActivity) {
        this.kind = 0;
        this.owner = mainActivity;
    }
}
