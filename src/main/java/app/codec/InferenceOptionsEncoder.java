/*
 * Encoder for inference options with five fields: errorCode, isColdCall, inputsFormats,
 * outputFormats and options, passed to the field chain with tags 1 to 5 in that order. encode runs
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

public final class InferenceOptionsEncoder implements ObjectEncoder {
    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

    static {
        // Each tagAndNext call needs the descriptor returned by the one before, so the calls must
        // stay in this order; swapping two would exchange their tags, for example giving
        // isColdCall tag 3.
        o4_2 errorCodeField = new o4_2("errorCode");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 isColdCallField = FieldChain.tagAndNext(tag1, errorCodeField, "isColdCall");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        o4_2 inputsFormatsField = FieldChain.tagAndNext(tag2, isColdCallField, "inputsFormats");
        fo0 tag3 = new fo0(17);
        tag3.A = 3;
        o4_2 outputFormatsField = FieldChain.tagAndNext(tag3, inputsFormatsField, "outputFormats");
        fo0 tag4 = new fo0(17);
        tag4.A = 4;
        o4_2 optionsField = FieldChain.tagAndNext(tag4, outputFormatsField, "options");
        fo0 tag5 = new fo0(17);
        tag5.A = 5;
        FieldChain.tagLast(tag5, optionsField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
