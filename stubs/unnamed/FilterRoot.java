package unnamed;

/**
 * Stand-in for Compose foundation: the traverse key of the text context menu nodes
 * (TextContextMenuDataTraverseKey).
 */
public final class FilterRoot {
    public static final Object KEY = new FilterRoot();

    private FilterRoot() {
    }

    @Override
    public String toString() {
        return "TextContextMenuDataTraverseKey";
    }
}
