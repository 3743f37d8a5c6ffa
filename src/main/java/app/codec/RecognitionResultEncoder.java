/*
 * Provides a single shared object encoder for a recognition result record. When the class loads,
 * it builds the descriptors for errorCode, hasResult, isColdCall, imageInfo and recognizerOptions
 * in tag order. The encode method checks the incoming object with ObjectChecks before casting the
 * context to ObjectEncoderContext.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.ObjectChecks;

public final class RecognitionResultEncoder implements ObjectEncoder {

	public static final RecognitionResultEncoder INSTANCE = new RecognitionResultEncoder();

	// Builds the field descriptors with tags 1 to 5.
	static {
		o4_2 errorCodeField = new o4_2( "errorCode" );
		fo0 errorCodeTag = new fo0( 17 );
		errorCodeTag.A = 1;
		// chain receives the previous field's tag and builder plus the next field's name, and the
		// builder it returns is paired with the next tag. Moving any step would shift which name
		// gets which number.
		o4_2 hasResultField = FieldDescriptors.chain( errorCodeTag, errorCodeField, "hasResult" );
		fo0 hasResultTag = new fo0( 17 );
		hasResultTag.A = 2;
		o4_2 isColdCallField = FieldDescriptors.chain( hasResultTag, hasResultField, "isColdCall" );
		fo0 isColdCallTag = new fo0( 17 );
		isColdCallTag.A = 3;
		o4_2 imageInfoField = FieldDescriptors.chain( isColdCallTag, isColdCallField, "imageInfo" );
		fo0 imageInfoTag = new fo0( 17 );
		imageInfoTag.A = 4;
		o4_2 recognizerOptionsField =
			FieldDescriptors.chain( imageInfoTag, imageInfoField, "recognizerOptions" );
		// The last tag object is not chained further; it goes straight into complete.
		fo0 recognizerOptionsTag = new fo0( 17 );
		recognizerOptionsTag.A = 5;
		// complete closes the chain with the fifth tag and its builder; its result is not kept
		// here.
		FieldDescriptors.complete( recognizerOptionsTag, recognizerOptionsField );
	}

	@Override
	public final void encode( Object object, Object context ) {

		ObjectChecks.check( object );
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}
}
