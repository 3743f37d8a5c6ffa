/*
 * Encoder for an error event with two fields, errorSpace and errorCode, passed to the field chain
 * with tags 1 and 2. encode verifies the value through ValueChecks and casts the context to
 * ObjectEncoderContext before reaching the throw.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        o4_2 errorSpaceField = new o4_2("errorSpace");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 errorCodeField = FieldChain.tagAndNext(tag1, errorSpaceField, "errorCode");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        // The last field, errorCode, goes to tagLast with tag 2, since no name follows it.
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
