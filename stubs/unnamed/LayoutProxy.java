package unnamed;

/**
 * Stand-in for Compose foundation text: TextLayoutResultProxy, a text field's layout result with
 * the offset of the inner text area inside its decoration box (packed x high, y low float bits).
 */
public final class LayoutProxy {
    public final LayoutResult result;
    public long innerOffset;

    public LayoutProxy(LayoutResult result) {
        this.result = result;
    }

    /** A position in the decoration box moved into the inner text area's coordinates. */
    public long translatePosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (this.innerOffset >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) this.innerOffset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
