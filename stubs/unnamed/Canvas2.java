package unnamed;

/**
 * Stand-in for Compose UI graphics: DrawTransform, transforms of a DrawContext applied to its
 * Android canvas; inset also shrinks the drawing size.
 */
public final class Canvas2 {
    public final MultiRoleHost context;

    public Canvas2(MultiRoleHost context) {
        this.context = context;
    }

    /** Moves the origin by (left, top) and shrinks the size by left+right and top+bottom. */
    public final void inset(float left, float top, float right, float bottom) {
        context.getCanvas().translate(left, top);
        long size = context.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)) - (left + right);
        float height = Float.intBitsToFloat((int) (size & 4294967295L)) - (top + bottom);
        context.setSize(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
    }

    /** Scales around pivot (two float bit patterns, x high, y low). */
    public final void scale(float scaleX, float scaleY, long pivot) {
        context.getCanvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }
}
