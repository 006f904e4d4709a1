/*
 * Holds a character alphabet together with sizes derived from its length. The two-argument
 * constructor first builds a 128-entry ASCII index table and stores it in padding, with usePadding
 * false. Equality and hashing look only at chars and usePadding; name and padding are ignored.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class EncodingAlphabet {
    public final String name;
    public final char[] chars;
    public final int chunkSize;
    public final int decodeTableSize;
    public final int bytesPerChunk;
    public final int mask;
    public final byte[] padding;
    public final boolean usePadding;

    public EncodingAlphabet(String name, char[] chars, byte[] padding, boolean usePadding) {
        this.name = name;
        // Throws NullPointerException when chars is null, before any size is derived.
        chars.getClass();
        this.chars = chars;
        // Any ArithmeticException that exactLog2 raises for this length is rethrown as
        // IllegalArgumentException naming the length.
        try {
            int length = chars.length;
            RoundingMode roundingMode = RoundingMode.UNNECESSARY;
            this.chunkSize = VerticalLayout.exactLog2(length);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }
        int trailingZeros = Integer.numberOfTrailingZeros(this.chunkSize);
        // Worked case: if chunkSize is 6, it has one trailing zero, so decodeTableSize is 1 << 2 =
        // 4 and bytesPerChunk is 6 >> 1 = 3.
        this.decodeTableSize = 1 << (3 - trailingZeros);
        this.bytesPerChunk = this.chunkSize >> trailingZeros;
        // Length minus one, for example 63 for a 64-character alphabet.
        this.mask = chars.length - 1;
        this.padding = padding;
        boolean[] validPadding = new boolean[this.decodeTableSize];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            RoundingMode roundingMode = RoundingMode.CEILING;
            validPadding[VerticalLayout.divideCeil(i * 8, this.chunkSize)] = true;
        }
        this.usePadding = usePadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EncodingAlphabet) {
            EncodingAlphabet encodingAlphabet = (EncodingAlphabet) obj;
            if (this.usePadding == encodingAlphabet.usePadding && Arrays.equals(this.chars, encodingAlphabet.chars)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false, so equal objects still
        // hash alike.
        return Arrays.hashCode(this.chars) + (this.usePadding ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public EncodingAlphabet(String name, char[] chars) {
        this(name, chars, indexTable(chars), false);
    }

    /**
     * Maps each ASCII code to its index in chars and leaves -1 for codes that are not present. A
     * non-ASCII or repeated character goes to IllegalStateReporter.fail, and throw null raises
     * NullPointerException if that call returns.
     */
    private static byte[] indexTable(char[] chars) {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (!(c < 128)) {
                IllegalStateReporter.fail(TorrentParser.formatMessage("Non-ASCII character: %s", c));
                throw null;
            }
            if (!(table[c] == -1)) {
                IllegalStateReporter.fail(TorrentParser.formatMessage("Duplicate character: %s", c));
                throw null;
            }
            table[c] = (byte) i;
        }
        return table;
    }
}
