/*
 * Value object for one file of a torrent, holding its index, path and length, with equality and
 * hashing over all three.
 */
package unnamed;

public final class TorrentFile {
    public final int index;
    public final String path;
    public final long length;

    /**
     * Arguments arrive as index, length, path, which differs from the field order.
     */
    public TorrentFile(int index, long j, String str) {
        this.index = index;
        this.path = str;
        this.length = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TorrentFile) {
            TorrentFile torrentFile = (TorrentFile) obj;
            if (this.index == torrentFile.index && this.path.equals(torrentFile.path)) {
                if (this.length == torrentFile.length) return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int f = HashUtils.combine(this.index * 31, 31, this.path);
        long j = this.length;
        // The long is folded to an int by xoring its high and low halves; for example, 0x100000001
        // gives 1 ^ 1 = 0.
        return f + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TorrentFile(index=");
        sb.append(this.index);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", length=");
        return TextHelper.appendAndBuild(sb, this.length, ")");
    }
}
