package unnamed;

public abstract class StringUtil {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /**
     * The exception for a required value that is missing, for the caller to throw.
     */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
