package unnamed;

/**
 * Sort order of tracker search results. The order is fixed: trackers map the ordinal to their own
 * sort codes (Rutor: 2, 4, 8, 0). The choice is saved by name(), so names must not change.
 */
public enum SortField {
    // The second value is the field Knaben's search API orders by.
    SEEDERS("\u041f\u043e \u0441\u0438\u0434\u0435\u0440\u0430\u043c", "seeders"),
    LEECHERS("\u041f\u043e \u043b\u0438\u0447\u0435\u0440\u0430\u043c", "peers"),
    SIZE("\u041f\u043e \u0440\u0430\u0437\u043c\u0435\u0440\u0443", "bytes"),
    DATE("\u041f\u043e \u043d\u043e\u0432\u0438\u0437\u043d\u0435", "date");

    /** Kotlin's entries. */
    public static final EntryList ENTRIES = new EntryList(values());
    // The same constants under the names the search screen uses.
    public static final SortField Seeders = SEEDERS;
    public static final SortField Newest = DATE;

    /** Shown in the search status line; the same titles as the sort options. */
    public final String label;
    public final String apiValue;

    SortField(String label, String apiValue) {
        this.label = label;
        this.apiValue = apiValue;
    }
}
