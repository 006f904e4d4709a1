package unnamed;

/**
 * An IPTV channel's catch-up (archive) attributes from its #EXTINF line: catchup (the mode, e.g.
 * "default", "append", "shift", "flussonic"), catchup-source (the URL template) and catchup-days.
 * A value type, so equal attributes make equal channels (ChannelGroup's equals and hashCode).
 */
public final class CatchupInfo {
    public final String mode;
    public final String source;
    public final int days;

    public CatchupInfo(String mode, String source, int days) {
        this.mode = mode;
        this.source = source;
        this.days = days;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CatchupInfo)) return false;
        CatchupInfo other = (CatchupInfo) obj;
        return Equality.areEqual(this.mode, other.mode) && Equality.areEqual(this.source, other.source) && this.days == other.days;
    }

    @Override
    public int hashCode() {
        return ((this.mode == null ? 0 : this.mode.hashCode()) * 31 + (this.source == null ? 0 : this.source.hashCode())) * 31 + this.days;
    }

    @Override
    public String toString() {
        return "CatchupInfo(mode=" + this.mode + ", source=" + this.source + ", days=" + this.days + ")";
    }
}
