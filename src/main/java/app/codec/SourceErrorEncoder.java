/*
 * Encoder for a source error with two fields, source and errorCode, passed to the field chain with
 * tags 1 and 2. encode runs ValueChecks.verify on the value, then casts the context to
 * ObjectEncoderContext, which throws ClassCastException for any other type.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class SourceErrorEncoder implements ObjectEncoder {
    public static final SourceErrorEncoder INSTANCE = new SourceErrorEncoder();

    static {
        o4_2 sourceField = new o4_2("source");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 errorCodeField = FieldChain.tagAndNext(tag1, sourceField, "errorCode");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        // errorCode is the last field, so tagLast pairs it with tag 2 and no further name.
        FieldChain.tagLast(tag2, errorCodeField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
