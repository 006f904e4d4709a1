package unnamed;

/**
 * Options of a torrent search: sort field and direction, how the query matches titles, and the
 * kind of release wanted. Kept in screen state and compared by value.
 */
public final class SearchParams {
    public final SortField sort;
    public final boolean descending;
    public final MatchMode match;
    public final MediaCategory category;

    public SearchParams(SortField sort, boolean descending, MatchMode match, MediaCategory category) {
        this.sort = sort;
        this.descending = descending;
        this.match = match;
        this.category = category;
    }

    /** copy(...) with Kotlin defaults: a set bit (1 sort, 2 descending, 4 match, 8 category) keeps the value of params. */
    public static SearchParams copyWith$default(SearchParams params, SortField sort, boolean descending, MatchMode match, MediaCategory category, int mask) {
        return new SearchParams((mask & 1) != 0 ? params.sort : sort,
                (mask & 2) != 0 ? params.descending : descending,
                (mask & 4) != 0 ? params.match : match,
                (mask & 8) != 0 ? params.category : category);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchParams)) {
            return false;
        }
        SearchParams that = (SearchParams) other;
        return sort == that.sort && descending == that.descending && match == that.match && category == that.category;
    }

    @Override
    public int hashCode() {
        return ((sort.hashCode() * 31 + (descending ? 1231 : 1237)) * 31 + match.hashCode()) * 31 + category.hashCode();
    }

    @Override
    public String toString() {
        return "SearchParams(sort=" + sort + ", descending=" + descending + ", match=" + match + ", category=" + category + ")";
    }
}
