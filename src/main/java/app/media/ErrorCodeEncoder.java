/*
 * Supplies a singleton Firebase ObjectEncoder whose message has one field, errorCode, numbered 1.
 * The static block builds that descriptor once, when the class initializes, right after instance
 * is created.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import checks.Preconditions;
import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();

    // Field descriptor with its protobuf tag
    static {
        o4_2 errorCodeField = new o4_2("errorCode");
        fo0 errorCodeTag = new fo0(16);
        errorCodeTag.A = 1;
        FieldDescriptors.build(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        throw new NullPointerException();
    }
}
