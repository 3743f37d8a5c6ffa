/*
 * Encoder for an image inference record with three fields: inferenceCommonLogEvent, options and
 * imageInfo, passed to the field chain with tags 1 to 3 in that order. encode runs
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

public final class ImageInferenceEncoder implements ObjectEncoder {
    public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();

    static {
        // Each step hands the previous descriptor to tagAndNext, so the call order alone decides
        // the tag each name receives.
        o4_2 inferenceCommonLogEventField = new o4_2("inferenceCommonLogEvent");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 optionsField = FieldChain.tagAndNext(tag1, inferenceCommonLogEventField, "options");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        o4_2 imageInfoField = FieldChain.tagAndNext(tag2, optionsField, "imageInfo");
        fo0 tag3 = new fo0(17);
        tag3.A = 3;
        FieldChain.tagLast(tag3, imageInfoField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
