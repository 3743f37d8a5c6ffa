package app.lifecycle;

import com.google.android.gms.internal.measurement.o4_2;

import app.media.ObjectUtils;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Pairs an optional limit with an executor. equals and hashCode use the same two fields, so a
 * field added to one must be added to the other.
 */
public final class DispatchConfig {

    public static final DispatchConfig DEFAULT;
    public final Float limit;
    public final Executor executor;

    static {
        o4_2 defaults = new o4_2(0);
        // DEFAULT takes both fields from a defaults object built once, when the class loads.
        DEFAULT = new DispatchConfig((Float) defaults.z, (Executor) defaults.A);
    }

    public DispatchConfig(Float limit, Executor executor) {
        this.limit = limit;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DispatchConfig)) {
            return false;
        }
        DispatchConfig other = (DispatchConfig) o;
        return ObjectUtils.equal(other.limit, limit) && ObjectUtils.equal(other.executor, executor);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{limit, executor});
    }
}
