package unnamed;

public abstract class StringHelpers {
    public static String wrapNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    /** wrapNumber and withNumber under their shrunk names. */
    public static String y(String prefix, int number, String suffix) {
        return wrapNumber(prefix, number, suffix);
    }

    public static String w(int number, String prefix) {
        return withNumber(number, prefix);
    }
}
