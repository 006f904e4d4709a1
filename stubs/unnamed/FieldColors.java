/*
 * Holds the text field's colours and is compared by value.
 */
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
    // The decoration's label and placeholder colours by state.
    public final long focusedLabel;
    public final long unfocusedLabel;
    public final long disabledLabel;
    public final long focusedPlaceholder;
    public final long unfocusedPlaceholder;
    public final long disabledPlaceholder;

    /** Colours with the label and placeholder in the text's colour of each state. */
    public FieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, SelectionColors selectionColors) {
        this(focusedTextColor, unfocusedTextColor, disabledTextColor, selectionColors, focusedTextColor, unfocusedTextColor,
                disabledTextColor, focusedTextColor, unfocusedTextColor, disabledTextColor);
    }

    public FieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, SelectionColors selectionColors,
            long focusedLabel, long unfocusedLabel, long disabledLabel, long focusedPlaceholder, long unfocusedPlaceholder,
            long disabledPlaceholder) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.selectionColors = selectionColors;
        this.focusedLabel = focusedLabel;
        this.unfocusedLabel = unfocusedLabel;
        this.disabledLabel = disabledLabel;
        this.focusedPlaceholder = focusedPlaceholder;
        this.unfocusedPlaceholder = unfocusedPlaceholder;
        this.disabledPlaceholder = disabledPlaceholder;
    }

    /**
     * Equality and the hash look only at the three text colours and the selection colours, so
     * colour sets that differ only in label or placeholder are equal here; Material's
     * TextFieldColors compares all of its colours.
     */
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
