/*
 * Float rectangle with translation, overlap and equality.
 */
package unnamed;

/**
 * Stand-in for Compose UI: geometry Rect in floats.
 */
public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** left, top, right and bottom under their shrunk names; e is ZERO. */
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public static final Rect2 e = ZERO;
    public static final Rect2 EMPTY = ZERO;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** Moved by a packed offset (x float bits high, y low). */
    public Rect2 translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Rect2(left + dx, top + dy, right + dx, bottom + dy);
    }

    public boolean overlaps(Rect2 other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /**
     * Uses primitive ==, so a NaN side never matches and 0 equals -0, unlike Compose's Rect, which
     * compares with Float.compare.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Rect2 && ((Rect2) o).left == left && ((Rect2) o).top == top && ((Rect2) o).right == right
                && ((Rect2) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
