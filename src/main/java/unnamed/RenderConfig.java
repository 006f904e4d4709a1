/*
 * Holds an immutable set of rendering flags with value equality; both constructors leave enabled
 * true, inheritMode Inherit, label empty and version 2.
 */
package unnamed;

public final class RenderConfig {
    public final boolean enabled;
    public final boolean bit2Flag;
    public final boolean bit4Flag;
    public final boolean extraFlag;
    public final InheritMode inheritMode;
    public final String label;
    public final int version;

    public RenderConfig(int flags, boolean bit2Flag, boolean bit4Flag, boolean extraFlag) {
        this.enabled = true;
        this.bit2Flag = bit2Flag;
        this.inheritMode = InheritMode.Inherit;
        this.bit4Flag = bit4Flag;
        this.extraFlag = extraFlag;
        this.label = "";
        this.version = 2;
    }

    public RenderConfig(int n) {
        // Reads bits 2 and 4 of n: 6 sets both flags, 4 sets only bit4Flag, and extraFlag is
        // always true.
        this(224, (n & 2) != 0, (n & 4) != 0, true);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof RenderConfig) {
            RenderConfig other = (RenderConfig) object;
            // label is left out of the comparison, and hashCode uses the same six fields, so equal
            // objects hash equally.
            if (this.enabled == other.enabled && this.bit2Flag == other.bit2Flag && this.inheritMode == other.inheritMode
                    && this.bit4Flag == other.bit4Flag && this.extraFlag == other.extraFlag && this.version == other.version) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes Boolean's 1231 or 1237, chained with multipliers of 31.
        int i = ((this.enabled ? 1231 : 1237) * 31 + (this.bit2Flag ? 1231 : 1237)) * 31;
        return ((((this.inheritMode.hashCode() + i) * 31 + (this.bit4Flag ? 1231 : 1237)) * 31 + (this.extraFlag ? 1231 : 1237)) * 31 + this.version) * 31;
    }
}
