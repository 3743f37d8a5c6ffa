/*
 * Creates threads that all carry the one configured name and daemon flag, for any API that accepts
 * a ThreadFactory.
 */
package thread;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        Intrinsics.checkNotNullParameter(str, "$name");
        Thread thread = new Thread(runnable, str);
        // Daemon threads do not keep the JVM running once all other threads have ended.
        thread.setDaemon(daemon);
        return thread;
    }
}
