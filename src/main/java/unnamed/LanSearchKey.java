/*
 * Value key for a LAN search, made of an Android Network, an address string and a prefix length.
 * equals compares all three fields, and toString prints them as SearchLan(...).
 */
package unnamed;

import android.net.Network;

public final class LanSearchKey {
    public final Network network;
    public final String address;
    public final int prefixLength;

    public LanSearchKey(Network network, String str, int i) {
        this.network = network;
        this.address = str;
        this.prefixLength = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanSearchKey)) {
            return false;
        }
        LanSearchKey lanSearchKey = (LanSearchKey) obj;
        // The fields of this object are dereferenced directly, so a null network or address here
        // throws NullPointerException. The prefix length is compared by value.
        return this.network.equals(lanSearchKey.network) && this.address.equals(lanSearchKey.address) && this.prefixLength == lanSearchKey.prefixLength;
    }

    @Override
    public final int hashCode() {
        // The network hash, multiplied by 31, is combined with the address through
        // HashUtils.combine, and then the prefix length is added. Keys that are equal by equals
        // therefore hash the same.
        return HashUtils.combine(this.network.hashCode() * 31, 31, this.address) + this.prefixLength;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchLan(network=");
        sb.append(this.network);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", prefix=");
        return StringFormatting.appendClosing(sb, this.prefixLength, ')');
    }
}
