/*
 * Firebase ObjectEncoder singleton whose static initializer chains four field descriptors, name,
 * type, version and featureLevel, through r3.c_2. Each link gets a new fo0(16) whose A is set to 1
 * to 4 in order, and the result of one call feeds the next. encode passes the value to ac.g_2.v
 * and casts the context to ObjectEncoderContext.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

public final class ModuleInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModuleInfoEncoder INSTANCE = new ModuleInfoEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ac.g_2.v(value);
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }

    static {
        o4_2 name = new o4_2("name");
        fo0 builder = new fo0(16);
        builder.A = 1;
        o4_2 type = r3.c_2.b(builder, name, "type");
        fo0 builder2 = new fo0(16);
        builder2.A = 2;
        o4_2 version = r3.c_2.b(builder2, type, "version");
        fo0 builder3 = new fo0(16);
        builder3.A = 3;
        o4_2 featureLevel = r3.c_2.b(builder3, version, "featureLevel");
        fo0 builder4 = new fo0(16);
        builder4.A = 4;
        r3.c_2.e(builder4, featureLevel);
    }
}
