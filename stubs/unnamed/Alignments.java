package unnamed;

/**
 * Stand-in for Compose UI: Alignment.
 */
public final class Alignments {
    /** Alignment.Start, a Column's default horizontal alignment. */
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(0);
    /** Alignment.TopStart, a Box's default content alignment. */
    public static final Alignment boxAlignment = new BiasedAlignment(-1.0F, -1.0F);

    /** Alignment.CenterVertically, for the children of a row. */
    public static final Vertical rowVertical = (size, space) -> (space - size) / 2;

    /** Alignment.CenterVertically under its shrunk name. */
    public static final Vertical l = rowVertical;

    /** Alignment.Top, a Row's default vertical alignment. */
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(-1.0F);

    private Alignments() {
    }

    /** Alignment.Vertical: the offset of a child of the given size in the available space. */
    public interface Vertical {
        int align(int size, int space);
    }
}
