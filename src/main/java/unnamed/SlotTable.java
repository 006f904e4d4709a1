package unnamed;

/**
 * Ten int slots; bit i of the mask is set once slot i has been written. A composer also keeps
 * one as its slot table, to read its groups flat.
 */
public final class SlotTable {
    public int presenceMask;
    public final int[] values = new int[10];
    /** As a composer's slot table: the composer whose groups reader() shows. */
    public Composer composer;
    /** The number of groups the last reader() laid out. */
    public int groupsSize;

    /** A flat read-only view of the composer's groups (see SlotReader). */
    public final SlotReader reader() {
        SlotReader reader = new SlotReader(this.composer.root);
        this.groupsSize = reader.groupCount;
        return reader;
    }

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
