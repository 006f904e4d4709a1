package unnamed;

/**
 * Stand-in for AndroidX collection: the open-addressing table of a ScatterSet/ScatterMap. Each
 * metadata long holds 8 control bytes, one per slot; a byte below 128 marks a full slot whose key
 * is at the same index of keys.
 */
public final class GroupMap {
    public Object[] keys;
    public long[] metadata;

    public GroupMap(Object[] keys, long[] metadata) {
        this.keys = keys;
        this.metadata = metadata;
    }
}
