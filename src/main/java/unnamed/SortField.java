package unnamed;

/**
 * Sort order of tracker search results. The order is fixed: trackers map the ordinal to their own
 * sort codes (Rutor: 2, 4, 8, 0). The choice is saved by name(), so names must not change.
 */
public enum SortField {
    SEEDERS("\u041f\u043e \u0441\u0438\u0434\u0435\u0440\u0430\u043c"),
    LEECHERS("\u041f\u043e \u043b\u0438\u0447\u0435\u0440\u0430\u043c"),
    SIZE("\u041f\u043e \u0440\u0430\u0437\u043c\u0435\u0440\u0443"),
    DATE("\u041f\u043e \u043d\u043e\u0432\u0438\u0437\u043d\u0435");

    /** Kotlin's entries. */
    public static final EntryList ENTRIES = new EntryList(values());
    // The same constants under the names the search screen uses.
    public static final SortField Seeders = SEEDERS;
    public static final SortField Newest = DATE;

    /** Shown in the search status line; the same titles as the sort options. */
    public final String label;

    SortField(String label) {
        this.label = label;
    }
}
