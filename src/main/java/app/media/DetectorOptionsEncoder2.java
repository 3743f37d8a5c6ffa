/*
 * Supplies a singleton Firebase ObjectEncoder for a two-field message. Class initialization first
 * creates instance, then describes detectorOptions as field 1 and errorCode as field 2. withField
 * takes the finished tag and descriptor of one field and returns the descriptor for the next name,
 * and build takes the last pair, so the call order fixes the numbering.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import checks.Preconditions;
import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    public static final DetectorOptionsEncoder2 instance = new DetectorOptionsEncoder2();

    // Field descriptors with their protobuf tags
    static {
        o4_2 detectorOptionsField = new o4_2("detectorOptions");
        fo0 detectorOptionsTag = new fo0(16);
        detectorOptionsTag.A = 1;
        o4_2 errorCodeField = FieldDescriptors.withField(detectorOptionsTag, detectorOptionsField, "errorCode");
        fo0 errorCodeTag = new fo0(16);
        errorCodeTag.A = 2;
        FieldDescriptors.build(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        throw new NullPointerException();
    }
}
