package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Media3's Metadata: a track's metadata entries, compared by value so that an equal
 * format is not sent to the output again.
 */
public final class MetadataList {
    public final MetadataEntry[] entries;

    public MetadataList(MetadataEntry[] entries) {
        this.entries = entries;
    }

    /** A copy with the given entries after the present ones. */
    public final MetadataList copyWithAppended(MetadataEntry... more) {
        if (more.length == 0) {
            return this;
        }
        MetadataEntry[] all = Arrays.copyOf(this.entries, this.entries.length + more.length);
        System.arraycopy(more, 0, all, this.entries.length, more.length);
        return new MetadataList(all);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MetadataList && Arrays.equals(this.entries, ((MetadataList) obj).entries));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    @Override
    public final String toString() {
        return "entries=" + Arrays.toString(this.entries);
    }
}
