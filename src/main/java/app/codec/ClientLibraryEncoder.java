/*
 * Encoder for a client-library record with six named fields. The static block builds their
 * descriptors in order, passing each name together with the tag numbered by its position, from
 * pipelineNamespace with 1 to maxClientLibraryVersion with 6. encode passes the value through
 * ValueChecks.verify and then casts the context to ObjectEncoderContext, which throws
 * ClassCastException for any other type.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldChain;
import support.ValueChecks;

public final class ClientLibraryEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, because static initializers run in the
     * order they appear.
     */
    public static final ClientLibraryEncoder INSTANCE = new ClientLibraryEncoder();

    static {
        // Each tagAndNext call takes the previous descriptor, so the order of these calls fixes
        // which tag sits with which name; moving one shifts every later pairing.
        o4_2 pipelineNamespaceField = new o4_2("pipelineNamespace");
        fo0 tag1 = new fo0(17);
        tag1.A = 1;
        o4_2 nameField = FieldChain.tagAndNext(tag1, pipelineNamespaceField, "name");
        fo0 tag2 = new fo0(17);
        tag2.A = 2;
        o4_2 clientLibraryNameField = FieldChain.tagAndNext(tag2, nameField, "clientLibraryName");
        fo0 tag3 = new fo0(17);
        tag3.A = 3;
        o4_2 clientLibraryVersionField = FieldChain.tagAndNext(tag3, clientLibraryNameField, "clientLibraryVersion");
        fo0 tag4 = new fo0(17);
        tag4.A = 4;
        o4_2 minClientLibraryVersionField = FieldChain.tagAndNext(tag4, clientLibraryVersionField, "minClientLibraryVersion");
        fo0 tag5 = new fo0(17);
        tag5.A = 5;
        o4_2 maxClientLibraryVersionField = FieldChain.tagAndNext(tag5, minClientLibraryVersionField, "maxClientLibraryVersion");
        fo0 tag6 = new fo0(17);
        tag6.A = 6;
        FieldChain.tagLast(tag6, maxClientLibraryVersionField);
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.verify(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
