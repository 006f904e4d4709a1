package unnamed;

/**
 * Stand-in for Compose foundation: the cursor rectangle inside a horizontally scrolling text field.
 */
public final class ScrollGeometry {
    /** Cursor thickness, 2 dp. */
    private static final float CURSOR_THICKNESS_DP = 2.0F;

    private ScrollGeometry() {
    }

    /**
     * The cursor at cursorOffset of the original text, one cursor thick; right-to-left fields
     * measure it from the right edge of a field textFieldWidth pixels wide.
     */
    public static Bounds cursorRect(PlacementContext scope, int cursorOffset, DisplayedText text, TextLayout layout, boolean rtl, int textFieldWidth) {
        Bounds cursor = layout != null ? layout.getCursorRect(text.offsetMapping.originalToTransformed(cursorOffset)) : new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
        int thickness = Math.round(CURSOR_THICKNESS_DP * scope.getDensity());
        float left = rtl ? textFieldWidth - cursor.left - thickness : cursor.left;
        float right = rtl ? textFieldWidth - cursor.left : cursor.left + thickness;
        return new Bounds(left, cursor.top, right, cursor.bottom);
    }
}
