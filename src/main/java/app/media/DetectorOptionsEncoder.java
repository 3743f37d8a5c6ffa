/*
 * Firebase ObjectEncoder singleton whose static initializer chains the descriptors detectorOptions
 * and errorCode through r3.c_2, each step taking a new fo0(16) with A set to 1, then 2. encode
 * passes the value to ac.g_2.v and casts the context to ObjectEncoderContext.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

public final class DetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ac.g_2.v(value);
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }

    static {
        o4_2 detectorOptions = new o4_2("detectorOptions");
        fo0 builder = new fo0(16);
        builder.A = 1;
        o4_2 errorCode = r3.c_2.b(builder, detectorOptions, "errorCode");
        fo0 builder2 = new fo0(16);
        builder2.A = 2;
        r3.c_2.e(builder2, errorCode);
    }
}
