package unnamed;

/**
 * Stand-in for Compose UI text: ParagraphInfo, one paragraph of a multi-paragraph text (a) and its
 * lines, from d (startLineIndex) up to, not including, e (endLineIndex).
 */
public final class g22 {
    public final q43.Paragraph a;
    public final int d;
    public final int e;

    public g22(q43.Paragraph paragraph, int startLineIndex, int endLineIndex) {
        this.a = paragraph;
        this.d = startLineIndex;
        this.e = endLineIndex;
    }
}
