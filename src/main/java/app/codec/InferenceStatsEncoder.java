/*
 * Encoder for inference statistics with three fields: logEventKey, eventCount and
 * inferenceDurationStats, passed to the field chain with tags 1, 2 and 3. encode verifies the
 * value through ValueChecks, then casts the context to ObjectEncoderContext, which throws
 * ClassCastException for any other type.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        o4_2 logEventKeyField = new o4_2("logEventKey");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 eventCountField = FieldChain.tagAndNext(tag1, logEventKeyField, "eventCount");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        o4_2 inferenceDurationStatsField = FieldChain.tagAndNext(tag2, eventCountField, "inferenceDurationStats");
        fo0 tag3 = new fo0(17);
        tag3.A = 3;
        // tagLast ends the chain, pairing inferenceDurationStats with tag 3.
        FieldChain.tagLast(tag3, inferenceDurationStatsField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
