/*
 * Encoder for a model descriptor with three fields: name, stages and runMiniBenchmark, passed to
 * the field chain with tags 1, 2 and 3 in that order. encode runs ValueChecks.verify on the value,
 * then casts the context to ObjectEncoderContext, which throws ClassCastException for any other
 * type.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class ModelDescriptorEncoder implements ObjectEncoder {
    public static final ModelDescriptorEncoder INSTANCE = new ModelDescriptorEncoder();

    static {
        o4_2 nameField = new o4_2("name");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 stagesField = FieldChain.tagAndNext(tag1, nameField, "stages");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        o4_2 runMiniBenchmarkField = FieldChain.tagAndNext(tag2, stagesField, "runMiniBenchmark");
        fo0 tag3 = new fo0(17);
        tag3.A = 3;
        // tagLast closes the chain, pairing runMiniBenchmark with tag 3.
        FieldChain.tagLast(tag3, runMiniBenchmarkField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
