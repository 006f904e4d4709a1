package unnamed;

/**
 * One group of a composition (Compose's KeyInfo): its int key and the object key given with it
 * (extra, or null).
 */
public final class KeyedEntry {
    public final int key;
    public final Object extra;

    public KeyedEntry(int key, Object extra) {
        this.key = key;
        this.extra = extra;
    }
}
