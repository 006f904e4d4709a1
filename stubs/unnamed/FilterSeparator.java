package unnamed;

/**
 * Stand-in for Compose foundation: TextContextMenuSeparator, the one separator entry.
 */
public final class FilterSeparator extends Filter {
    public static final FilterSeparator INSTANCE = new FilterSeparator();

    private FilterSeparator() {
    }
}
