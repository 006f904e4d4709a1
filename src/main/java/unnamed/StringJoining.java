package unnamed;

/**
 * Text helpers of the HTML printer (jsoup's StringUtil): padding[n] is n spaces, for n up to 20.
 */
public final class StringJoining {
    public static final String[] padding = new String[21];

    static {
        for (int i = 0; i < padding.length; i++) {
            padding[i] = " ".repeat(i);
        }
    }

    private StringJoining() {
    }
}
