package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

/**
 * An identifier that is closeable and observes a lifecycle, so adding it as an observer to a
 * Lifecycle releases it on destroy without a separate close call.
 */
public interface LanguageIdentifier extends Closeable, LifecycleObserver, OptionalModuleApi {

    /**
     * The annotation makes an observed lifecycle call close on ON_DESTROY.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
