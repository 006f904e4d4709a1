package unnamed;

/**
 * Stand-in for Compose UI text: TextIndent, the indent of a paragraph's first line and of the rest,
 * as packed text units (TextUnitValues).
 */
public final class TextIndent {
    /** TextIndent.None: no indent, 0 sp on both. */
    public static final TextIndent NONE = new TextIndent(TextUnitValues.sp(0.0F), TextUnitValues.sp(0.0F));

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
