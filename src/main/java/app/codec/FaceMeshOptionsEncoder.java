/*
 * Provides a single shared object encoder for face-mesh options. When the class loads, it builds
 * the descriptor for the isFaceMeshEnabled field. The encode method checks the incoming object
 * with ObjectChecks before casting the context to ObjectEncoderContext.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.ObjectChecks;

public final class FaceMeshOptionsEncoder implements ObjectEncoder {

	public static final FaceMeshOptionsEncoder INSTANCE = new FaceMeshOptionsEncoder();

	// Builds the field descriptor with tag 1.
	static {
		o4_2 isFaceMeshEnabledField = new o4_2( "isFaceMeshEnabled" );
		fo0 isFaceMeshEnabledTag = new fo0( 17 );
		isFaceMeshEnabledTag.A = 1;
		// complete receives the tag object and the named builder and ends the descriptor setup;
		// its result is not kept here.
		FieldDescriptors.complete( isFaceMeshEnabledTag, isFaceMeshEnabledField );
	}

	@Override
	public final void encode( Object object, Object context ) {

		ObjectChecks.check( object );
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}
}
