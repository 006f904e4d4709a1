package unnamed;

/**
 * Stand-in for Compose Material 3: TextFieldColors, as far as the text and its selection take
 * them.
 */
public final class FieldColors {
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final SelectionColors selectionColors;

    public FieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, SelectionColors selectionColors) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.selectionColors = selectionColors;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldColors)) {
            return false;
        }
        FieldColors o = (FieldColors) other;
        return o.focusedTextColor == focusedTextColor && o.unfocusedTextColor == unfocusedTextColor
                && o.disabledTextColor == disabledTextColor && Equality.areEqual(o.selectionColors, selectionColors);
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(focusedTextColor) * 31 + Long.hashCode(unfocusedTextColor)) * 31
                + Long.hashCode(disabledTextColor)) * 31 + (selectionColors == null ? 0 : selectionColors.hashCode());
    }
}
