/*
 * Immutable record of one IPTV channel with its stream variants and catch-up info. Equality covers
 * all ten fields, and the hash folds them in the same order. The constructor rejects a null
 * stableId, so equals and hashCode rely on it. The other strings may be null and go through a
 * null-aware helper.
 */
package unnamed;

import java.util.ArrayList;

public final class ChannelGroup {
    public final String channelNumber;
    public final CatchupInfo catchup;
    public final String displayName;
    public final String group;
    public final boolean isRadio;
    public final String logoUrl;
    public final String stableId;
    public final String tvgId;
    public final String tvgName;
    public final ArrayList variants;

    public ChannelGroup(String stableId, String tvgId, String tvgName, String displayName, String logoUrl, String group, String channelNumber, boolean isRadio, ArrayList variants, CatchupInfo catchup) {
        // getClass() throws NullPointerException on a null stableId before any field is assigned,
        // which is why hashCode can call stableId.hashCode() unchecked.
        stableId.getClass();
        this.stableId = stableId;
        this.tvgId = tvgId;
        this.tvgName = tvgName;
        this.displayName = displayName;
        this.logoUrl = logoUrl;
        this.group = group;
        this.channelNumber = channelNumber;
        this.isRadio = isRadio;
        this.variants = variants;
        this.catchup = catchup;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelGroup) {
                ChannelGroup channelGroup = (ChannelGroup) obj;
                // displayName and variants are called directly, so a null in either throws. The
                // other references go through Equality.areEqual.
                if (Equality.areEqual(this.stableId, channelGroup.stableId) && Equality.areEqual(this.tvgId, channelGroup.tvgId) && Equality.areEqual(this.tvgName, channelGroup.tvgName) && this.displayName.equals(channelGroup.displayName) && Equality.areEqual(this.logoUrl, channelGroup.logoUrl) && Equality.areEqual(this.group, channelGroup.group) && Equality.areEqual(this.channelNumber, channelGroup.channelNumber) && this.isRadio == channelGroup.isRadio && this.variants.equals(channelGroup.variants) && Equality.areEqual(this.catchup, channelGroup.catchup)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the usual multiply-by-31 chain in field order, with 0 for a null reference and 1231 or
     * 1237 for isRadio, the same values Boolean.hashCode gives. HashUtils.combine mixes
     * displayName in at the third step, and catchup is added last without a further multiply.
     */
    public final int hashCode() {
        int hashCode = this.stableId.hashCode() * 31;
        String tvgId = this.tvgId;
        int tvgIdHash = (hashCode + (tvgId == null ? 0 : tvgId.hashCode())) * 31;
        String tvgName = this.tvgName;
        int displayNameHash = HashUtils.combine((tvgIdHash + (tvgName == null ? 0 : tvgName.hashCode())) * 31, 31, this.displayName);
        String logoUrl = this.logoUrl;
        int logoUrlHash = (displayNameHash + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        String group = this.group;
        int groupHash = (logoUrlHash + (group == null ? 0 : group.hashCode())) * 31;
        String channelNumber = this.channelNumber;
        int variantsHash = (((((groupHash + (channelNumber == null ? 0 : channelNumber.hashCode())) * 31) + (this.isRadio ? 1231 : 1237)) * 31) + this.variants.hashCode()) * 31;
        CatchupInfo catchupInfo = this.catchup;
        return variantsHash + (catchupInfo != null ? catchupInfo.hashCode() : 0);
    }

    public final String toString() {
        // The text begins with IptvChannel( rather than the class name and lists the fields in
        // constructor order.
        StringBuilder sb = HashUtils.builder("IptvChannel(stableId=", this.stableId, ", tvgId=", this.tvgId, ", tvgName=");
        TextHelper.appendAll(sb, this.tvgName, ", displayName=", this.displayName, ", logoUrl=");
        TextHelper.appendAll(sb, this.logoUrl, ", group=", this.group, ", channelNumber=");
        sb.append(this.channelNumber);
        sb.append(", isRadio=");
        sb.append(this.isRadio);
        sb.append(", variants=");
        sb.append(this.variants);
        sb.append(", catchup=");
        sb.append(this.catchup);
        sb.append(")");
        return sb.toString();
    }
}
