package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Percent-encoding of URL parts as OkHttp's canonicalize does it, with Kotlin's default mask:
 * bit 0 set means pos defaults to 0, bit 1 that limit defaults to the input's length.
 */
public final class UrlEncoding {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private UrlEncoding() {
    }

    /**
     * Encodes input[pos, limit): control characters, DEL, non-ASCII (as UTF-8), '%' and every
     * character of encodeSet become %XX; with plusIsSpace a '+' becomes %2B so that it is not
     * read back as a space.
     */
    public static String canonicalize(int pos, int limit, int mask, String input, String encodeSet, boolean plusIsSpace) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = input.length();
        }
        StringBuilder out = new StringBuilder(limit - pos);
        int i = pos;
        while (i < limit) {
            int codePoint = input.codePointAt(i);
            int size = Character.charCount(codePoint);
            if (codePoint == '+' && plusIsSpace) {
                out.append("%2B");
            } else if (codePoint < 0x20 || codePoint == 0x7f || codePoint >= 0x80 || codePoint == '%'
                    || encodeSet.indexOf(codePoint) != -1) {
                for (byte b : input.substring(i, i + size).getBytes(StandardCharsets.UTF_8)) {
                    out.append('%').append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
                }
            } else {
                out.appendCodePoint(codePoint);
            }
            i += size;
        }
        return out.toString();
    }
}
