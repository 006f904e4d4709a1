/*
 * Holds five initially empty int-keyed SparseArray tables, two limits fixed at construction, and
 * mutable listener and callback slots; nothing here reads the limits or fills the tables, so
 * callers work directly on the public fields.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseLookupTable {
    public Listener2 listener;
    public Callback callback;
    public final int maxEntries;
    public final int timeoutMs;
    public final SparseArray pageEntries;
    public final SparseArray chapterEntries;
    public final SparseArray bookEntries;
    public final SparseArray seriesEntries;
    public final SparseArray imageEntries;

    /**
     * The first argument becomes maxEntries and the second timeoutMs, stored without any range
     * check.
     */
    public SparseLookupTable(int i, int i2) {
        this.maxEntries = i;
        this.timeoutMs = i2;
        this.pageEntries = new SparseArray();
        this.chapterEntries = new SparseArray();
        this.bookEntries = new SparseArray();
        this.seriesEntries = new SparseArray();
        this.imageEntries = new SparseArray();
    }
}
