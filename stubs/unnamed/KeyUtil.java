package unnamed;

/**
 * Stand-in for Media3's Util.intToStringMaxRadix: the short Bundle keys of the player's
 * records ("0", "1", ... in base 36).
 */
public final class KeyUtil {
    private KeyUtil() {
    }

    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
