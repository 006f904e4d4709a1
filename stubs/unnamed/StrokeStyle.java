package unnamed;

/**
 * Stand-in for Compose UI graphics: Stroke(width, miter, cap, join, pathEffect); mask marks the
 * arguments left at their defaults (bit 1 miter 4, bit 2 cap Butt, bit 3 join Miter).
 */
public final class StrokeStyle extends DrawStyle2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
