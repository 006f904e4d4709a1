package unnamed;

/**
 * Ten int slots; bit i of the mask is set once slot i has been written.
 */
public final class SlotTable {
    public int presenceMask;
    public final int[] values = new int[10];

    public final void setValue(int i, int i2) {
        // An index out of 0..9 is ignored, with no error.
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                this.presenceMask = (1 << i) | this.presenceMask;
                iArr[i] = i2;
            }
        }
    }

    public final int getPrimaryValue() {
        // Bit 128 is slot 7; until it is written this returns 65535.
        return (this.presenceMask & 128) != 0 ? this.values[7] : 65535;
    }
}
