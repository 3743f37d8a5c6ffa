/*
 * Supplies a singleton Firebase ObjectEncoder for image details with four fields: imageFormat 1,
 * originalImageSize 2, compressedImageSize 3, isOdmlImage 4. At class initialization the static
 * block chains them: each withField call takes the prior tag and descriptor and returns the next
 * descriptor, and build receives the isOdmlImage pair last. The singleton already exists when the
 * block runs, because its field is declared first.
 */
package app.media;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import checks.Preconditions;
import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder instance = new ImageInfoEncoder();

    // Field descriptors with their protobuf tags
    static {
        o4_2 imageFormatField = new o4_2("imageFormat");
        fo0 imageFormatTag = new fo0(16);
        imageFormatTag.A = 1;
        o4_2 originalImageSizeField = FieldDescriptors.withField(imageFormatTag, imageFormatField, "originalImageSize");
        fo0 originalImageSizeTag = new fo0(16);
        originalImageSizeTag.A = 2;
        o4_2 compressedImageSizeField = FieldDescriptors.withField(originalImageSizeTag, originalImageSizeField, "compressedImageSize");
        fo0 compressedImageSizeTag = new fo0(16);
        compressedImageSizeTag.A = 3;
        o4_2 isOdmlImageField = FieldDescriptors.withField(compressedImageSizeTag, compressedImageSizeField, "isOdmlImage");
        fo0 isOdmlImageTag = new fo0(16);
        isOdmlImageTag.A = 4;
        FieldDescriptors.build(isOdmlImageTag, isOdmlImageField);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        throw new NullPointerException();
    }
}
