/*
 * Immutable pair of packed long color values, one for a selection handle and one for its
 * background, with value-based equals, hashCode and toString built from TimeConstants helpers.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Both colors must match through sameLong; an argument that is not a SelectionColors, null
        // included, returns false.
        return TimeConstants.sameLong(this.selectionHandleColor, selectionColors.selectionHandleColor) && TimeConstants.sameLong(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    public final int hashCode() {
        // Uses the 31-multiplier combination hash(handle)*31 + hash(background), so swapping the
        // two colors usually changes the hash.
        return TimeConstants.hashLong(this.selectionBackgroundColor) + (TimeConstants.hashLong(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        LayoutUtils.appendLong(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) TimeConstants.longToString(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
