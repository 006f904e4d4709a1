package unnamed;

public abstract class StringHelpers {
    public static String wrapNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    /** A string template of a text, a value and a text, under the name JoinUtils callers used. */
    public static String joinParts(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** A string template of two numbers, each after its label: label1 + first + label2 + second. */
    public static String joinCount(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** wrapNumber and withNumber under their shrunk names. */
    public static String y(String prefix, int number, String suffix) {
        return wrapNumber(prefix, number, suffix);
    }

    public static String w(int number, String prefix) {
        return withNumber(number, prefix);
    }
}
