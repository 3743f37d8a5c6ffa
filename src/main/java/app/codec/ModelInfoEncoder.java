/*
 * Provides a single shared object encoder for model information. When the class loads, it builds
 * the descriptors for modelType, isSuccessful and modelName in tag order. The encode method checks
 * the incoming object with ObjectChecks before casting the context to ObjectEncoderContext.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.ObjectChecks;

public final class ModelInfoEncoder implements ObjectEncoder {

	public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

	// Builds the field descriptors with tags 1 to 3.
	static {
		o4_2 modelTypeField = new o4_2( "modelType" );
		fo0 modelTypeTag = new fo0( 17 );
		modelTypeTag.A = 1;
		// Each chain call links the previous tag and builder to the next field's name, so
		// reordering these steps would pair names with different numbers.
		o4_2 isSuccessfulField = FieldDescriptors.chain( modelTypeTag, modelTypeField, "isSuccessful" );
		fo0 isSuccessfulTag = new fo0( 17 );
		isSuccessfulTag.A = 2;
		o4_2 modelNameField = FieldDescriptors.chain( isSuccessfulTag, isSuccessfulField, "modelName" );
		fo0 modelNameTag = new fo0( 17 );
		modelNameTag.A = 3;
		FieldDescriptors.complete( modelNameTag, modelNameField );
	}

	@Override
	public final void encode( Object object, Object context ) {

		ObjectChecks.check( object );
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}
}
