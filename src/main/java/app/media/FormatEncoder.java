/*
 * Supplies a singleton Firebase ObjectEncoder whose message has a single field, format, numbered
 * 1. Its descriptor is built once, when the class initializes.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import checks.Preconditions;
import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;

public final class FormatEncoder implements ObjectEncoder {
    public static final FormatEncoder instance = new FormatEncoder();

    // Field descriptor with its protobuf tag
    static {
        o4_2 formatField = new o4_2("format");
        fo0 formatTag = new fo0(16);
        formatTag.A = 1;
        FieldDescriptors.build(formatTag, formatField);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        throw new NullPointerException();
    }
}
