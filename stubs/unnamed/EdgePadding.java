/*
 * Plain fields; Compose's PaddingValues instead has layout-direction-aware calculate methods.
 */
package unnamed;

/**
 * Stand-in for Compose foundation: PaddingValues, in dp.
 */
public final class EdgePadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgePadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }


    @Override
    public boolean equals(Object other) {
        return other instanceof EdgePadding && ((EdgePadding) other).start == start && ((EdgePadding) other).top == top
                && ((EdgePadding) other).end == end && ((EdgePadding) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
