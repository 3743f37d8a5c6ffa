/*
 * Encodes one Map.Entry as a nested message: the key goes under KEY_DESCRIPTOR (tag 1) and the
 * value under VALUE_DESCRIPTOR (tag 2). Both are written through add, so when the context is a
 * ProtoDataEncoder, null, zero and empty keys or values are omitted.
 */
package app.codec;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {

	public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

	@Override
	public final void encode( Object object, Object context ) throws IOException {

		Map.Entry entry = (Map.Entry) object;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

		objectEncoderContext.add( ProtoDataEncoder.KEY_DESCRIPTOR, entry.getKey() );
		objectEncoderContext.add( ProtoDataEncoder.VALUE_DESCRIPTOR, entry.getValue() );
	}

}
