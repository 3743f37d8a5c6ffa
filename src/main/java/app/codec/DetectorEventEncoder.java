/*
 * Encoder for a detector event with three fields: detectorOptions, eventType and errorCode, passed
 * to the field chain with tags 1, 2 and 3 in that order. encode runs ValueChecks.verify on the
 * value, then casts the context to ObjectEncoderContext, which throws ClassCastException for any
 * other type.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        o4_2 detectorOptionsField = new o4_2("detectorOptions");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 eventTypeField = FieldChain.tagAndNext(tag1, detectorOptionsField, "eventType");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        o4_2 errorCodeField = FieldChain.tagAndNext(tag2, eventTypeField, "errorCode");
        fo0 tag3 = new fo0(17);
        tag3.A = 3;
        // tagLast closes the chain, pairing the final field, errorCode, with tag 3 and no further
        // name.
        FieldChain.tagLast(tag3, errorCodeField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
