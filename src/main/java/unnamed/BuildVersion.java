/*
 * Reads the Android SDK level by reflection once, at class load, so the class also loads off
 * Android.
 */
package unnamed;

public abstract class BuildVersion {
    // read reflectively; stays null when not running on Android
    public static final Integer SDK_INT;

    static {
        Integer fallback = null;
        Integer sdkInt;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            } else {
                sdkInt = null;
            }
        } catch (Throwable e) {
            sdkInt = null;
        }
        // Non-positive values are treated like a failed lookup, so they become null.
        SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : fallback;
    }
}
