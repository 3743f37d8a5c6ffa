/*
 * Provides a single shared object encoder for a metrics event record. When the class loads, it
 * builds the descriptors for logEventKey, eventCount and inferenceDurationStats. The encode method
 * checks the incoming object with ObjectChecks before casting the context to ObjectEncoderContext.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import descriptors.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.ObjectChecks;

public final class MetricsEventEncoder implements ObjectEncoder {

	public static final MetricsEventEncoder INSTANCE = new MetricsEventEncoder();

	// Builds the field descriptors with tags 1 to 3.
	static {
		o4_2 logEventKeyField = new o4_2( "logEventKey" );
		fo0 logEventKeyTag = new fo0( 17 );
		logEventKeyTag.A = 1;
		// chain takes the previous field's tag and builder plus the next field's name, and returns
		// the builder that is then paired with the next tag. The steps must keep this order for
		// each name to get its number.
		o4_2 eventCountField = FieldDescriptors.chain( logEventKeyTag, logEventKeyField, "eventCount" );
		fo0 eventCountTag = new fo0( 17 );
		eventCountTag.A = 2;
		o4_2 inferenceDurationStatsField =
			FieldDescriptors.chain( eventCountTag, eventCountField, "inferenceDurationStats" );
		fo0 inferenceDurationStatsTag = new fo0( 17 );
		inferenceDurationStatsTag.A = 3;
		// complete closes the chain with the last tag and builder; its result is not kept here.
		FieldDescriptors.complete( inferenceDurationStatsTag, inferenceDurationStatsField );
	}

	@Override
	public final void encode( Object object, Object context ) {

		ObjectChecks.check( object );
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}
}
