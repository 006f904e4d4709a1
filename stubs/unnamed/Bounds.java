package unnamed;

/**
 * Stand-in for Compose UI geometry: Rect, in pixels.
 */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect.translate(Offset): moved by a packed offset (x bits high, y bits low). */
    public Bounds offsetBy(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) other;
        return Float.compare(b.left, left) == 0 && Float.compare(b.top, top) == 0 && Float.compare(b.right, right) == 0 && Float.compare(b.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // Compose prints Rect.fromLTRB with each side to one decimal place, but this stub prints
        // Rect( with each float's full Java form.
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
