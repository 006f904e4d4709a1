/*
 * An immutable value holding the five colors of a context menu for enabled and disabled items,
 * each stored as a long. equals compares all five through TimeConstants.equalsLong. hashCode folds
 * the same five fields in declaration order, and toString prints them in that order, so instances
 * with equal fields behave as the same key.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and any other type are unequal. Fields are checked in turn, and the first mismatch
        // returns false.
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ContextMenuColors) {
            ContextMenuColors colors = (ContextMenuColors) other;

            if (!TimeConstants.equalsLong(this.backgroundColor, colors.backgroundColor)) {
                return false;
            } else if (!TimeConstants.equalsLong(this.textColor, colors.textColor)) {
                return false;
            } else if (!TimeConstants.equalsLong(this.iconColor, colors.iconColor)) {
                return false;
            } else if (!TimeConstants.equalsLong(this.disabledTextColor, colors.disabledTextColor)) {
                return false;
            } else if (!TimeConstants.equalsLong(this.disabledIconColor, colors.disabledIconColor)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields equals compares, so equal instances hash equal. The first hash
        // is multiplied by 31 before textColor is mixed in, and the last field is added without a
        // further multiply.
        int result = TimeConstants.hashLong(this.backgroundColor);
        result = ScanWorker.mixLong(result * 31, 31, this.textColor);
        result = ScanWorker.mixLong(result, 31, this.iconColor);
        result = ScanWorker.mixLong(result, 31, this.disabledTextColor);
        return result + TimeConstants.hashLong(this.disabledIconColor);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ContextMenuColors(backgroundColor=");
        // Each appendLong call writes one field followed by the next field's label, so only the
        // last field is appended directly, ahead of the closing parenthesis.
        LayoutUtils.appendLong(this.backgroundColor, ", textColor=", builder);
        LayoutUtils.appendLong(this.textColor, ", iconColor=", builder);
        LayoutUtils.appendLong(this.iconColor, ", disabledTextColor=", builder);
        LayoutUtils.appendLong(this.disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) TimeConstants.longToString(this.disabledIconColor)).append(')').toString();
    }
}
