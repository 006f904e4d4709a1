package unnamed;

/**
 * Padding for printed HTML (jsoup's StringUtil padding table as the callers name it): SPACES[n]
 * is n spaces, for n up to 20.
 */
public final class Padding {
    public static final String[] SPACES = new String[21];

    static {
        for (int i = 0; i < SPACES.length; i++) {
            SPACES[i] = " ".repeat(i);
        }
    }

    private Padding() {
    }
}
