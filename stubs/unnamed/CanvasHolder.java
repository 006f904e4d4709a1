package unnamed;

/**
 * Stand-in for Compose UI graphics: CanvasDrawScope, a draw scope over the canvas, density,
 * layout direction and size held in its drawParams.
 */
public final class CanvasHolder {
    public final DrawParams drawParams = new DrawParams();
    /** The draw context: the canvas and size of drawParams, with their transform. */
    public final MultiRoleHost drawContext = new MultiRoleHost(drawParams);

    /** The centre of the drawing area, packed as two float bit patterns (x high, y low). */
    public final long getCenter() {
        long size = drawContext.getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
