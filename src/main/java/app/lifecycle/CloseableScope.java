package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.api.Disposable;

import java.io.Closeable;

public interface CloseableScope extends Closeable, LifecycleObserver, Disposable {

    /**
     * The annotation makes an observed lifecycle call close on ON_DESTROY.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
