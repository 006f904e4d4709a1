package unnamed;

/**
 * Stand-in for Compose UI text input: the buffer that edit commands change (EditingBuffer): the
 * text f, the selection b..c and the composition, -1..-1 while there is none (j() is null then).
 */
public final class wg {
    public final Object f;
    public int b;
    public int c;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public wg(String text, long selection) {
        this.f = new fl(text);
        this.b = x53.start(selection);
        this.c = x53.end(selection);
    }

    public x53 j() {
        if (this.compositionStart == -1) {
            return null;
        }
        return new x53(TextRanges.packRange(this.compositionStart, this.compositionEnd));
    }
}
