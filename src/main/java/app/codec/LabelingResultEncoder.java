/*
 * Encoder for a labeling result with five fields: inferenceCommonLogEvent, options, imageInfo,
 * labelCount and highestConfidence, passed to the field chain with tags 1 to 5. encode verifies
 * the value through ValueChecks and then casts the context to ObjectEncoderContext, which throws
 * ClassCastException for any other type.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class LabelingResultEncoder implements ObjectEncoder {
    public static final LabelingResultEncoder INSTANCE = new LabelingResultEncoder();

    static {
        // Each tagAndNext call takes the previous descriptor, so the first three fields keep tags
        // 1 to 3 in the same order as the image inference encoders, and labelCount and
        // highestConfidence follow with 4 and 5.
        o4_2 inferenceCommonLogEventField = new o4_2("inferenceCommonLogEvent");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 optionsField = FieldChain.tagAndNext(tag1, inferenceCommonLogEventField, "options");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        o4_2 imageInfoField = FieldChain.tagAndNext(tag2, optionsField, "imageInfo");
        fo0 tag3 = new fo0(17);
        tag3.A = 3;
        o4_2 labelCountField = FieldChain.tagAndNext(tag3, imageInfoField, "labelCount");
        fo0 tag4 = new fo0(17);
        tag4.A = 4;
        o4_2 highestConfidenceField = FieldChain.tagAndNext(tag4, labelCountField, "highestConfidence");
        fo0 tag5 = new fo0(17);
        tag5.A = 5;
        FieldChain.tagLast(tag5, highestConfidenceField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
