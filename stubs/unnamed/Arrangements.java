package unnamed;

/**
 * Stand-in for Compose foundation: the fixed arrangements (Arrangement.Top packs the children at
 * the top with no gap). Kept on the layout node; no layout engine applies them.
 */
public final class Arrangements {
    public static final Arrangements TOP = new Arrangements("Top");
    public static final Arrangements top = TOP;
    /** Arrangement.SpaceBetween: the first child at the start, the last at the end, equal gaps between. */
    public static final Arrangements SPACE_BETWEEN = new Arrangements("SpaceBetween");

    public final String name;

    private Arrangements(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
