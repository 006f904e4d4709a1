/*
 * Shared zero constants: ZERO_LONG is four zero fields packed by CharMatcher.packFields, and
 * ZERO_INT is 0.
 */
package unnamed;

public abstract class ZeroDefaults {
    public static final long ZERO_LONG = CharMatcher.packFields(0, 0, 0, 0);

    public static final int ZERO_INT = 0;
}
