/*
 * Pairs a byte array, stored as given, with a separately kept length.
 */
package unnamed;

public final class CacheKey {
    public final byte[] data;
    public final int length;

    public CacheKey(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
