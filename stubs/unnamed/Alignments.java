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
    public static final VerticalAlignment Top = rowAlignment;

    /** Alignment.Start, Alignment.TopStart and Alignment.CenterVertically under other callers' names. */
    public static final HorizontalAlignment start = columnAlignment;
    public static final Alignment topStart = boxAlignment;
    public static final Alignment TOP_START = boxAlignment;
    public static final Vertical centerVertically = rowVertical;
    public static final HorizontalAlignment START = columnAlignment;
    public static final Vertical CENTER_VERTICALLY = rowVertical;
    /** Alignment.CenterHorizontally: the child in the middle of the space. */
    public static final HorizontalAlign centerHorizontally = (size, space, rightToLeft) -> (space - size) / 2;
    /** centerHorizontally and Arrangement.Top under the names FileListPanel reads. */
    public static final HorizontalAlign centerAlignment = centerHorizontally;
    public static final Arrangements verticalArrangement = Arrangements.TOP;

    /** Alignment.Center under its shrunk name, as ActionButton.TextWithIcon hands it to its button. */
    public static final Alignment f = new BiasedAlignment(0.0F, 0.0F);

    /** Alignment.TopStart, TopEnd and BottomEnd, and the horizontal Alignment.End, under their shrunk names. */
    public static final Alignment b = boxAlignment;
    public static final Alignment d = new BiasedAlignment(1.0F, -1.0F);
    public static final Alignment j = new BiasedAlignment(1.0F, 1.0F);
    public static final HorizontalAlign p = (size, space, rightToLeft) -> rightToLeft ? 0 : space - size;

    private Alignments() {
    }

    /** Alignment.Vertical: the offset of a child of the given size in the available space. */
    public interface Vertical {
        int align(int size, int space);
    }
}
