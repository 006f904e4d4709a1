/*
 * A value pair of a ChannelGroup and a StreamSource2, whose equality, hash and text are all
 * derived from both fields.
 */
package unnamed;

import unnamed.ChannelGroup;

public final class M3uEntry {
    public final ChannelGroup info;
    public final StreamSource2 variant;

    public M3uEntry(ChannelGroup info, StreamSource2 variant) {
        this.info = info;
        this.variant = variant;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof M3uEntry)) return false;
        M3uEntry other = (M3uEntry) obj;
        return this.info.equals(other.info) && this.variant.equals(other.variant);
    }

    public int hashCode() {
        // The hash is info.hashCode() * 31 + variant.hashCode(), which stays consistent with
        // equals on the same two fields.
        return this.variant.hashCode() + this.info.hashCode() * 31;
    }

    public String toString() {
        // The text labels the pair as ParsedChannel, not M3uEntry.
        return "ParsedChannel(info=" + this.info + ", variant=" + this.variant + ")";
    }
}
