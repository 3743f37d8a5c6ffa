/*
 * An immutable value that pairs a nullable confidence threshold with an executor, plus a shared
 * DEFAULT instance made once when the class loads. Equality and hashing both use exactly those two
 * fields, so instances built separately with equal fields act as the same map key.
 */
package app.lifecycle;

import com.google.android.gms.internal.measurement.o4_2;

import app.media.ObjectUtils;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Pairs an optional confidenceThreshold with an executor. equals and hashCode use the same two fields, so a
 * field added to one must be added to the other.
 */
public final class LanguageIdentificationOptions {

    public static final LanguageIdentificationOptions DEFAULT;
    public final Float confidenceThreshold;
    public final Executor executor;

    static {
        // DEFAULT takes this object's z and A, cast to Float and Executor; a value of another type
        // there makes class initialization fail.
        o4_2 defaults = new o4_2(0);
        // DEFAULT takes both fields from a defaults object built once, when the class loads.
        DEFAULT = new LanguageIdentificationOptions((Float) defaults.z, (Executor) defaults.A);
    }

    public LanguageIdentificationOptions(Float confidenceThreshold, Executor executor) {
        this.confidenceThreshold = confidenceThreshold;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageIdentificationOptions)) {
            return false;
        }
        LanguageIdentificationOptions other = (LanguageIdentificationOptions) o;
        // Both fields are compared with ObjectUtils.equal rather than by reference, so two
        // separately built instances can be equal.
        return ObjectUtils.equal(other.confidenceThreshold, confidenceThreshold) && ObjectUtils.equal(other.executor, executor);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over the same two fields gives equal hashes for equal instances, and a
        // null field contributes 0.
        return Arrays.hashCode(new Object[]{confidenceThreshold, executor});
    }
}
