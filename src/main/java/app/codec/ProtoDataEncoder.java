/*
 * Writes objects in protobuf wire format to an output stream, routing each value by its runtime
 * type. Strings, bytes, numbers and booleans are written directly; maps and objects with
 * registered or fallback object encoders become length-prefixed nested messages; registered value
 * encoders get a reused context. Field numbers and the integer mode come from the descriptor's
 * ReplyHandler property, read as a PermissionRequester. Nested messages are encoded twice, once
 * into a length counter and once for real, by swapping the shared out field.
 */
package app.codec;

import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.measurement.o4_2;

import app.media.LengthCountingStream;
import app.media.ValueContext;
import descriptors.FieldDescriptors;
import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * Writes proto wire-format encoded objects to the underlying output stream using the given object
 * and value encoders.
 */
public final class ProtoDataEncoder implements ObjectEncoderContext {

	/**
	 * Keyed by exact class: writeObject looks up object.getClass(), so a subclass does not match
	 * its parent's entry.
	 */
	public final Map objectEncoders;
	/**
	 * Also keyed by exact class; these are consulted only when no object encoder matches.
	 */
	public final Map valueEncoders;
	/**
	 * Handles any object that no other branch of writeObject takes, writing it as a nested
	 * message.
	 */
	public final ObjectEncoder fallbackEncoder;

	/**
	 * Current destination; writeNested swaps it for a counting stream during its sizing pass and
	 * restores it afterwards.
	 */
	public OutputStream out;

	public static final Charset UTF_8 = Charset.forName( "UTF-8" );

	public static final FieldDescriptor KEY_DESCRIPTOR;

	public static final FieldDescriptor VALUE_DESCRIPTOR;

	public static final MapEntryEncoder MAP_ENTRY_ENCODER;

	/**
	 * A single context reused for every value-encoder call; writeObject resets its fields before
	 * each use.
	 */
	public final ValueContext writer = new ValueContext( this, 1 );

	static {
		o4_2 keyBuilder = new o4_2( "key" );
		fo0 keyTag = new fo0( 17 );
		keyTag.A = 1;
		// Map entries use field number 1 for the key and 2 for the value, the descriptors
		// MapEntryEncoder writes through.
		KEY_DESCRIPTOR = FieldDescriptors.build( keyTag, keyBuilder );
		o4_2 valueBuilder = new o4_2( "value" );
		fo0 valueTag = new fo0( 17 );
		valueTag.A = 2;
		VALUE_DESCRIPTOR = FieldDescriptors.build( valueTag, valueBuilder );
		MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
	}

	public ProtoDataEncoder( ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders,
					  ObjectEncoder fallbackEncoder ) {

		this.out = out;
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
	}

	/**
	 * Fixed 64-bit field: the tag is (field << 3) | 1, followed by 8 little-endian bytes. With
	 * skipDefault set, both 0.0 and -0.0 are skipped, because they compare equal.
	 */
	public final void writeDouble( FieldDescriptor field, double value, boolean skipDefault ) throws IOException {

		if( skipDefault && value == 0.0 ) return;

		writeVarInt32( ( getFieldNumber( field ) << 3 ) | 1 );
		out.write( ByteBuffer.allocate( 8 ).order( ByteOrder.LITTLE_ENDIAN ).putDouble( value ).array() );
	}

	// Encodes the object and writes it to the underlying output stream.

	public final void writeObject( FieldDescriptor field, Object object, boolean skipDefault ) throws IOException {

		// Null is never written, even when skipDefault is false.
		if( object == null ) return;

		if( object instanceof CharSequence ) {
			CharSequence charSequence = (CharSequence) object;
			if( skipDefault && charSequence.length() == 0 ) return;

			// Wire type 2: the tag, then the UTF-8 byte length, then the bytes. The length counts
			// bytes, not chars, so "é" gives length 2.
			writeVarInt32( ( getFieldNumber( field ) << 3 ) | 2 );
			byte[] bytes = charSequence.toString().getBytes( UTF_8 );

			writeVarInt32( bytes.length );
			out.write( bytes );
			return;
		}

		if( object instanceof Collection ) {
			// Each element is written under the same field with skipDefault false, giving a
			// repeated field in which empty or zero elements still appear.
			for( Object element : (Collection) object ) writeObject( field, element, false );
			return;
		}

		if( object instanceof Map ) {
			for( Map.Entry entry : ( (Map<?, ?>) object ).entrySet() ) {
				// Each entry becomes its own nested message under this field.
				writeNested( MAP_ENTRY_ENCODER, field, entry, false );
			}
			return;
		}

		// Double and Float are tested before the general Number branch, which would otherwise send
		// them down the integer path.
		if( object instanceof Double ) {
			writeDouble( field, (Double) object, skipDefault );
			return;
		}

		if( object instanceof Float ) {
			float floatValue = (Float) object;
			if( skipDefault && floatValue == 0.0F ) return;

			// Float uses wire type 5: the tag (field << 3) | 5, followed by 4 little-endian bytes.
			writeVarInt32( ( getFieldNumber( field ) << 3 ) | 5 );
			out.write( ByteBuffer.allocate( 4 ).order( ByteOrder.LITTLE_ENDIAN ).putFloat( floatValue )
				.array() );
			return;
		}

		if( object instanceof Number ) {
			// Any other Number, such as Integer or Short, is widened to long and written through
			// writeInt64.
			writeInt64( field, ( (Number) object ).longValue(), skipDefault );
			return;
		}

		if( object instanceof Boolean ) {
			// false becomes 0, so it is skipped whenever skipDefault is set.
			writeInt32( field, (Boolean) object ? 1 : 0, skipDefault );
			return;
		}

		if( object instanceof byte[] ) {
			byte[] byteArray = (byte[]) object;
			if( skipDefault && byteArray.length == 0 ) return;

			writeVarInt32( ( getFieldNumber( field ) << 3 ) | 2 );
			writeVarInt32( byteArray.length );
			out.write( byteArray );
			return;
		}

		// Object encoders take priority over value encoders registered for the same class.
		Class objectClass = object.getClass();
		ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get( objectClass );
		if( objectEncoder != null ) {
			writeNested( objectEncoder, field, object, skipDefault );
			return;
		}

		Encoder valueEncoder = (ValueEncoder) valueEncoders.get( object.getClass() );
		if( valueEncoder != null ) {
			// Clears encoded and sets this field and flag on the shared context before handing it
			// to the value encoder.
			ValueContext context = writer;
			context.encoded = false;
			context.field = field;
			context.skipDefault = skipDefault;
			valueEncoder.encode( object, context );
			return;
		}

		// NumberedValue and Enum always skip a zero number, whatever skipDefault was passed. Enums
		// are written by ordinal, so reordering their constants changes the encoded values.
		if( object instanceof NumberedValue ) {
			writeInt32( field, ( (NumberedValue) object ).getNumber(), true );
			return;
		}

		if( object instanceof Enum ) {
			writeInt32( field, ( (Enum) object ).ordinal(), true );
			return;
		}

		writeNested( fallbackEncoder, field, object, skipDefault );
	}

	/**
	 * Every add overload writes with skipDefault true and returns this so that calls can be
	 * chained.
	 */
	@Override
	public final ObjectEncoderContext add( FieldDescriptor field, Object object ) throws IOException {

		writeObject( field, object, true );
		return this;
	}

	@Override
	public final ObjectEncoderContext add( FieldDescriptor field, double value ) throws IOException {

		writeDouble( field, value, true );
		return this;
	}

	@Override
	public final ObjectEncoderContext add( FieldDescriptor field, int value ) throws IOException {

		writeInt32( field, value, true );
		return this;
	}

	@Override
	public final ObjectEncoderContext add( FieldDescriptor field, long value ) throws IOException {

		writeInt64( field, value, true );
		return this;
	}

	@Override
	public final ObjectEncoderContext add( FieldDescriptor field, boolean value ) throws IOException {

		writeInt32( field, value ? 1 : 0, true );
		return this;
	}

	public final void writeInt32( FieldDescriptor field, int value, boolean skipDefault ) throws IOException {

		// Checked before the descriptor is read, so a skipped zero never needs a ReplyHandler
		// property; otherwise a missing one throws EncodingException.
		if( skipDefault && value == 0 ) return;

		ReplyHandler annotation = (ReplyHandler) field.getProperty( ReplyHandler.class );
		if( annotation == null ) throw new EncodingException( "Field has no @Protobuf config" );

		PermissionRequester encoding = (PermissionRequester) annotation;
		int ordinal = encoding.intEncoding.ordinal();
		int fieldNumber = encoding.tag;
		// Mode ordinal 0 writes a plain varint, 1 a zigzag varint, and 2 four little-endian bytes
		// with wire type 5. Any other ordinal writes nothing.
		switch( ordinal ) {

			case 0:
				writeVarInt32( fieldNumber << 3 );
				writeVarInt32( value );
				break;

			case 1:
				writeVarInt32( fieldNumber << 3 );
				// Zigzag: (v + v) ^ (v >> 31) maps 0, -1, 1, -2 to 0, 1, 2, 3, so small negative
				// values stay short.
				writeVarInt32( ( value + value ) ^ ( value >> 31 ) );
				break;

			case 2:
				writeVarInt32( ( fieldNumber << 3 ) | 5 );
				out.write( ByteBuffer.allocate( 4 ).order( ByteOrder.LITTLE_ENDIAN ).putInt( value )
					.array() );
				break;
		}
	}

	/**
	 * Same layout as writeInt32 for 64-bit values, except that mode 2 writes eight bytes with wire
	 * type 1.
	 */
	public final void writeInt64( FieldDescriptor field, long value, boolean skipDefault ) throws IOException {

		if( skipDefault && value == 0L ) return;

		ReplyHandler annotation = (ReplyHandler) field.getProperty( ReplyHandler.class );
		if( annotation == null ) throw new EncodingException( "Field has no @Protobuf config" );

		PermissionRequester encoding = (PermissionRequester) annotation;
		int ordinal = encoding.intEncoding.ordinal();
		int fieldNumber = encoding.tag;
		switch( ordinal ) {

			case 0:
				writeVarInt32( fieldNumber << 3 );
				writeVarInt64( value );
				break;

			case 1:
				writeVarInt32( fieldNumber << 3 );
				// 64-bit zigzag, for example -3 becomes (-6) ^ (-1) = 5.
				writeVarInt64( ( value + value ) ^ ( value >> 63 ) );
				break;

			case 2:
				writeVarInt32( ( fieldNumber << 3 ) | 1 );
				out.write( ByteBuffer.allocate( 8 ).order( ByteOrder.LITTLE_ENDIAN ).putLong( value )
					.array() );
				break;
		}
	}

	/**
	 * Emits seven bits per byte, low group first, with the high bit set on every byte but the
	 * last. The unsigned shift ends a negative value after five bytes. Example: 300 gives 0xAC
	 * then 0x02.
	 */
	public final void writeVarInt32( int value ) throws IOException {

		int bits = value;
		for( ; ( bits & (-128) ) != 0; bits >>>= 7) out.write( ( bits & 0x7F ) | 0x80 );

		out.write( bits & 0x7F );
	}

	/**
	 * Same scheme over 64 bits; a negative long takes ten bytes.
	 */
	public final void writeVarInt64( long value ) throws IOException {

		long bits = value;
		for( ; ( bits & (-128L) ) != 0; bits >>>= 7)
			out.write( ( (int) bits & 0x7F ) | 0x80 );

		out.write( (int) bits & 0x7F );
	}

	// Encodes the object once to measure its length, then writes it length-delimited.

	public final void writeNested( ObjectEncoder objectEncoder, FieldDescriptor field,
							   Object object, boolean skipDefault ) throws IOException {

		// The first pass writes only into this counter, so nothing reaches the real stream until
		// the size is known.
		LengthCountingStream counter = new LengthCountingStream( 1 );
		long size;
		try {
			OutputStream previous = out;
			out = counter;
			try {
				objectEncoder.encode( object, this );
			}
			finally {
				// Restored even when encoding throws, so later writes go to the real stream again.
				out = previous;
			}

			size = counter.length;
		}
		catch( Throwable error ) {
			try {
				counter.close();
			}
			catch( Throwable suppressedError ) {
				try {
					Throwable.class
						.getDeclaredMethod( "addSuppressed", Throwable.class )
						.invoke( error, suppressedError );
				}
				catch( Exception ignored ) {}
			}
			throw error;
		}
		counter.close();

		// With skipDefault set, an object that encodes to zero bytes is left out entirely, tag
		// included.
		if( skipDefault && size == 0L ) return;

		// Second pass: the tag with wire type 2, the measured length as a varint, then the encoder
		// runs again on the real stream. It must produce the same bytes both times, or the length
		// prefix will not match.
		writeVarInt32( ( getFieldNumber( field ) << 3 ) | 2 );
		writeVarInt64( size );
		objectEncoder.encode( object, this );
	}

	/**
	 * Field 3 with wire type 2 gives the tag (3 << 3) | 2 = 26.
	 */
	public static int getFieldNumber( FieldDescriptor field ) {

		ReplyHandler annotation = (ReplyHandler) field.getProperty( ReplyHandler.class );
		if( annotation == null ) throw new EncodingException( "Field has no @Protobuf config" );
		return ( (PermissionRequester) annotation ).tag;
	}
}
