/*
 * Encoder for labeler options with three fields: maxLabels, confidenceThreshold and
 * customLocalModelOptions, passed to the field chain with tags 1 to 3 in that order. encode runs
 * ValueChecks.verify on the value, then casts the context to ObjectEncoderContext, which throws
 * ClassCastException for any other type.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class LabelerOptionsEncoder implements ObjectEncoder {
    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    static {
        o4_2 maxLabelsField = new o4_2("maxLabels");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 confidenceThresholdField = FieldChain.tagAndNext(tag1, maxLabelsField, "confidenceThreshold");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        o4_2 customLocalModelOptionsField = FieldChain.tagAndNext(tag2, confidenceThresholdField, "customLocalModelOptions");
        fo0 tag3 = new fo0(17);
        tag3.A = 3;
        // customLocalModelOptions is the last field, so it goes to tagLast with tag 3 rather than
        // to another tagAndNext call.
        FieldChain.tagLast(tag3, customLocalModelOptionsField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
