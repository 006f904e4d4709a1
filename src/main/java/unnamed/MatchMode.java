package unnamed;

/**
 * How a tracker matches the query against titles: all words (the default), or any of them.
 * Saved by name() in the search preferences.
 */
public enum MatchMode {
    // Knaben's search_type: "100%" asks for every word, "score" ranks by how many match.
    AllWords("100%", "\u0412\u0441\u0435 \u0441\u043b\u043e\u0432\u0430"),
    AnyWord("score", "\u041b\u044e\u0431\u043e\u0435 \u0441\u043b\u043e\u0432\u043e");

    /** Kotlin's entries. */
    public static final EntryList ENTRIES = new EntryList(values());

    /** The value Knaben's search API takes for this mode. */
    public final String apiValue;
    /** Shown on the search filters' match button (SearchSettingsContent). */
    public final String label;

    MatchMode(String apiValue, String label) {
        this.apiValue = apiValue;
        this.label = label;
    }
}
