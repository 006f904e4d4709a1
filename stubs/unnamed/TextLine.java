package unnamed;

/**
 * Stand-in for Compose UI text: ParagraphInfo, where one paragraph of a multi-paragraph text sits:
 * its character range [startIndex, endIndex), its line range [startLineIndex, endLineIndex) and its
 * vertical extent [top, bottom).
 */
public final class TextLine {
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public TextLine(int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }
}
