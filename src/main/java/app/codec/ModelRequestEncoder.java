/*
 * Encoder for a model request with two fields, maxResults and modelType, passed to the field chain
 * with tags 1 and 2. encode verifies the value through ValueChecks and casts the context to
 * ObjectEncoderContext, which throws ClassCastException for any other type.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class ModelRequestEncoder implements ObjectEncoder {
    public static final ModelRequestEncoder INSTANCE = new ModelRequestEncoder();

    static {
        o4_2 maxResultsField = new o4_2("maxResults");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 modelTypeField = FieldChain.tagAndNext(tag1, maxResultsField, "modelType");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        // modelType is the final field, so it goes to tagLast with tag 2.
        FieldChain.tagLast(tag2, modelTypeField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
