package unnamed;

/**
 * Stand-in for Compose UI text: one bidi run of a line, [start, end) and its direction.
 */
public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean rtl;

    public BidiRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }
}
