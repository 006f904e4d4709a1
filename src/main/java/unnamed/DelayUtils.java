package unnamed;

/**
 * Kotlin-stdlib-like helpers gathered in one class by the optimiser.
 */
public final class DelayUtils {
    private DelayUtils() {
    }

    /** Kotlin's requireNotNull(value): the value, or IllegalArgumentException when it is null. */
    public static <T> T require(T value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /** Kotlin's lazy(initializer): the value is made on first read, once, under a lock. */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Compose's ImageBitmap(width, height, config): a new bitmap of the config id (BitmapConfigs). */
    public static BitmapHolder createBitmap(int width, int height, int configId) {
        return new BitmapHolder(android.graphics.Bitmap.createBitmap(width, height, BitmapConfigs.configOf(configId)));
    }

    /** A corner radius (x high, y low, float bits) with inset taken off each axis, not below 0. */
    public static long shrinkCorner(float inset, long radius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - inset);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) (radius & 4294967295L)) - inset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
