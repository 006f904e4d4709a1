/*
 * Compares by content rather than identity: equals and hashCode both work on the bytes through
 * java.util.Arrays, so two instances holding equal arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Base64;

/**
 * Immutable bytes (Okio's ByteString), enough for certificate pins.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    /**
     * Uses the standard alphabet with '=' padding; for example, three bytes give four characters.
     */
    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
