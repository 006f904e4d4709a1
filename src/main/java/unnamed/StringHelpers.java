package unnamed;

public abstract class StringHelpers {
    public static String wrapNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
