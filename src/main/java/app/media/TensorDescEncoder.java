/*
 * Firebase ObjectEncoder singleton whose static initializer chains the descriptors type and dims
 * through r3.c_2, using fresh fo0(16) builders with A set to 1, then 2. encode passes the value to
 * ac.g_2.v and casts the context to ObjectEncoderContext.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

public final class TensorDescEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final TensorDescEncoder INSTANCE = new TensorDescEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ac.g_2.v(value);
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }

    static {
        o4_2 type = new o4_2("type");
        fo0 builder = new fo0(16);
        builder.A = 1;
        o4_2 dims = r3.c_2.b(builder, type, "dims");
        fo0 builder2 = new fo0(16);
        builder2.A = 2;
        r3.c_2.e(builder2, dims);
    }
}
