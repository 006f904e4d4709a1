package unnamed;

/**
 * Stand-in for Compose UI: Offset arithmetic on packed offsets (x float bits high, y low).
 */
public abstract class rx1 {
    /** a minus b. */
    public static long e(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
