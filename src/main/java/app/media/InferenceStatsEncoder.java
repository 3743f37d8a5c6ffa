/*
 * Supplies a singleton Firebase ObjectEncoder for inference statistics with three fields:
 * logEventKey 1, eventCount 2, inferenceDurationStats 3. The descriptors are built once at class
 * initialization by a chain: each withField call takes the previous field's tag and descriptor and
 * returns the next descriptor, ending with build on the inferenceDurationStats pair.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import checks.Preconditions;
import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder instance = new InferenceStatsEncoder();

    // Field descriptors with their protobuf tags
    static {
        o4_2 logEventKeyField = new o4_2("logEventKey");
        fo0 logEventKeyTag = new fo0(16);
        logEventKeyTag.A = 1;
        o4_2 eventCountField = FieldDescriptors.withField(logEventKeyTag, logEventKeyField, "eventCount");
        fo0 eventCountTag = new fo0(16);
        eventCountTag.A = 2;
        o4_2 inferenceDurationStatsField = FieldDescriptors.withField(eventCountTag, eventCountField, "inferenceDurationStats");
        fo0 inferenceDurationStatsTag = new fo0(16);
        inferenceDurationStatsTag.A = 3;
        FieldDescriptors.build(inferenceDurationStatsTag, inferenceDurationStatsField);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        throw new NullPointerException();
    }
}
