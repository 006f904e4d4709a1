package unnamed;

/**
 * Stand-in for Compose UI text: TextStyle under its shrunk name, the attributes a text takes from
 * its surroundings. Unspecified values are 16L (colour), TextUnitValues.UNSPECIFIED (size) and null.
 */
public final class f63 {
    public static final f63 DEFAULT = new f63(TextComposables.UNSPECIFIED_COLOR, TextUnitValues.UNSPECIFIED, null, null);

    public final long color;
    public final long fontSize;
    public final Color2 fontWeight;
    public final TextAlignment textAlign;

    public f63(long color, long fontSize, Color2 fontWeight, TextAlignment textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
    }

    /**
     * TextStyle(color, fontSize, fontWeight, ...) with Kotlin's default mask: bit 1 leaves the
     * size unspecified, bit 2 the weight; the attributes this stand-in does not keep are dropped.
     */
    public f63(long color, long fontSize, Color2 fontWeight, long fontStyle, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this((mask & 1) != 0 ? TextComposables.UNSPECIFIED_COLOR : color, (mask & 2) != 0 ? TextUnitValues.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, null);
    }

    public final long color() {
        return color;
    }

    public final f63 merge(f63 other) {
        return d(other);
    }

    /** TextStyle.merge(other): other's specified attributes replace these. */
    public final f63 d(f63 other) {
        if (other == null) {
            return this;
        }
        return new f63(other.color != TextComposables.UNSPECIFIED_COLOR ? other.color : color,
                other.fontSize != TextUnitValues.UNSPECIFIED ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.textAlign != null ? other.textAlign : textAlign);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f63 && ((f63) o).color == color && ((f63) o).fontSize == fontSize
                && Equality.areEqual(((f63) o).fontWeight, fontWeight) && Equality.areEqual(((f63) o).textAlign, textAlign);
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(color) * 31 + Long.hashCode(fontSize)) * 31 + (fontWeight == null ? 0 : fontWeight.hashCode())) * 31
                + (textAlign == null ? 0 : textAlign.hashCode());
    }
}
