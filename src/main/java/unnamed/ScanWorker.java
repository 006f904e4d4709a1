package unnamed;

/**
 * String-building steps that Kotlin's generated toString and string templates compile to.
 */
public abstract class ScanWorker {
    /** Media3's Log.w(tag, message + value). */
    public static void warnWithValue(String message, int value, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** A hashCode step over a packed long (a color); see HashHelpers.mixHash. */
    public static int mixLong(int running, int multiplier, long value) {
        return HashHelpers.mixHash(running, multiplier, value);
    }

    /** Ends a string template: appends two more parts and gives the text. */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Ends a data class's toString: appends the last value and the closing text. */
    public static String finish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A string template of three parts, as "$a$b$c" compiles. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** checkNotNull's failure: the exception for the caller to throw. */
    public static IllegalStateException requireValue(String message) {
        return new IllegalStateException(message);
    }
}
