package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Formats a byte as two lower-case hex digits, for joinToString. The kind the callers pass (12)
 * is the only one used.
 */
public final class ByteHexFormatter extends Lambda implements Function1 {
    public final int kind;

    public ByteHexFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
    }
}
