package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Formats one byte for joinToString. Kind 1, the only one the first commit uses, gives two
 * lower-case hex digits, so a SHA-256 digest becomes the 64-character cache file name.
 */
public final class ByteFormatter implements Function1 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format(Locale.ROOT, "%02x", ((Byte) value) & 0xff);
    }
}
