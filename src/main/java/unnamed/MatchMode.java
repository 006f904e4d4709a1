package unnamed;

/**
 * How a tracker matches the query against titles: all words (the default), or any of them.
 * Saved by name() in the search preferences.
 */
public enum MatchMode {
    // Knaben's search_type: "100%" asks for every word, "score" ranks by how many match.
    AllWords("100%"),
    AnyWord("score");

    /** Kotlin's entries. */
    public static final EntryList ENTRIES = new EntryList(values());

    /** The value Knaben's search API takes for this mode. */
    public final String apiValue;

    MatchMode(String apiValue) {
        this.apiValue = apiValue;
    }
}
