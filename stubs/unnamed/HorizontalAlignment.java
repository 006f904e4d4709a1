package unnamed;

/**
 * Stand-in for Compose UI: Alignment.Horizontal as the decompiled callers build it. kind 0 is
 * Alignment.Start (a column's default); kind 24 is the alignment that Arrangement.spacedBy gives
 * the packed children, also at the start.
 */
public final class HorizontalAlignment implements HorizontalAlign {
    public final int kind;

    public HorizontalAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, int space, boolean rightToLeft) {
        // Start: the left edge, or the right one in a right-to-left layout.
        return rightToLeft ? space - size : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
