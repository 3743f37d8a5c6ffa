/*
 * Firebase ObjectEncoder singleton whose static initializer builds a chain of field descriptors
 * named errorCode, isColdCall, imageInfo and detectorOptions. Each step creates a fresh fo0(16),
 * sets its A to the next number from 1 to 4, and passes it with the previous descriptor to r3.c_2.
 * encode hands the value to ac.g_2.v and casts the context to ObjectEncoderContext.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

public final class DetectionEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ac.g_2.v(value);
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }

    static {
        o4_2 errorCode = new o4_2("errorCode");
        fo0 builder = new fo0(16);
        builder.A = 1;
        o4_2 isColdCall = r3.c_2.b(builder, errorCode, "isColdCall");
        fo0 builder2 = new fo0(16);
        builder2.A = 2;
        o4_2 imageInfo = r3.c_2.b(builder2, isColdCall, "imageInfo");
        fo0 builder3 = new fo0(16);
        builder3.A = 3;
        o4_2 detectorOptions = r3.c_2.b(builder3, imageInfo, "detectorOptions");
        fo0 builder4 = new fo0(16);
        builder4.A = 4;
        r3.c_2.e(builder4, detectorOptions);
    }
}
