package unnamed;

/**
 * Stand-in for Compose Material 3: ListItem's tokens as the settings rows use them: content
 * centred vertically, 16 dp side and 8 dp top/bottom padding, 16 dp icon padding, and the label
 * in bodyLarge (16 sp, normal weight, 24 sp lines, 0.5 sp spacing, start-aligned).
 */
public final class ListItemTokens {
    public static final VerticalAlignment ROW_ALIGNMENT = new VerticalAlignment(0.0F);
    public static final float VERTICAL_PADDING = 8.0F;
    public static final float HORIZONTAL_PADDING = 16.0F;
    public static final float ICON_PADDING = 16.0F;
    /** Compose's TextAlign.Start. */
    public static final int TEXT_ALIGN = 5;
    public static final long FONT_SIZE = TextUnitValues.sp(16.0F);
    public static final Color2 FONT_WEIGHT = Color2.NORMAL;
    public static final long LINE_HEIGHT = TextUnitValues.sp(24.0F);
    public static final long LETTER_SPACING = TextUnitValues.sp(0.5F);

    private ListItemTokens() {
    }
}
