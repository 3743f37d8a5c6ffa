/*
 * Supplies a singleton Firebase ObjectEncoder for an image error message with four fields numbered
 * in order: errorCode 1, isColdCall 2, imageInfo 3, options 4. The static block builds them once
 * at class initialization as a chain. Each withField call receives the previous field's tag and
 * descriptor and returns the next descriptor, until build receives options, so moving a call
 * changes which name follows which number.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import checks.Preconditions;
import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ImageErrorEncoder implements ObjectEncoder {
    public static final ImageErrorEncoder instance = new ImageErrorEncoder();

    // Field descriptors with their protobuf tags
    static {
        o4_2 errorCodeField = new o4_2("errorCode");
        fo0 errorCodeTag = new fo0(16);
        errorCodeTag.A = 1;
        o4_2 isColdCallField = FieldDescriptors.withField(errorCodeTag, errorCodeField, "isColdCall");
        fo0 isColdCallTag = new fo0(16);
        isColdCallTag.A = 2;
        o4_2 imageInfoField = FieldDescriptors.withField(isColdCallTag, isColdCallField, "imageInfo");
        fo0 imageInfoTag = new fo0(16);
        imageInfoTag.A = 3;
        o4_2 optionsField = FieldDescriptors.withField(imageInfoTag, imageInfoField, "options");
        fo0 optionsTag = new fo0(16);
        optionsTag.A = 4;
        FieldDescriptors.build(optionsTag, optionsField);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        throw new NullPointerException();
    }
}
