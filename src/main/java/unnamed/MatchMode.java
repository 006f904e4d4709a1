package unnamed;

/**
 * How a tracker matches the query against titles: all words (the default), or any of them.
 * Saved by name() in the search preferences.
 */
public enum MatchMode {
    AllWords,
    AnyWord;

    /** Kotlin's entries. */
    public static final EntryList ENTRIES = new EntryList(values());
}
