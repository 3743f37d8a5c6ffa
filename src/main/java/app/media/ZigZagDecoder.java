package app.media;

/**
 * Examples: 0 maps to 0, 1 to -1, 2 to 1, 3 to -2.
 */
public abstract class ZigZagDecoder {
    // Maps zigzag-encoded values back to signed values
    public static int decodeInt(int value) {
        // The unsigned shift stops the top bit from sign-extending.
        return (-(value & 1)) ^ (value >>> 1);
    }

    public static long decodeLong(long value) {
        return (-(value & 1)) ^ (value >>> 1);
    }
}
