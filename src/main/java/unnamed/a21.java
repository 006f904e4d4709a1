package unnamed;

import java.util.Objects;

/**
 * Kotlin intrinsics kept under their shrunk name.
 */
public final class a21 {
    private a21() {
    }

    /** Null-safe equality, as Kotlin's == on objects. */
    public static boolean o(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
