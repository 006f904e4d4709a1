package unnamed;

/**
 * Stand-in for Compose UI graphics: CanvasDrawScope under its shrunk name; b is its draw context.
 */
public final class co {
    public final MultiRoleHost b;

    public co(MultiRoleHost b) {
        this.b = b;
    }

    /** The centre of the drawing area, packed as two float bit patterns (x high, y low). */
    public final long b0() {
        long size = b.getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
