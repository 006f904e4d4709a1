package unnamed;

import android.text.StaticLayout;

/**
 * Stand-in for Compose UI text: the StaticLayout.Builder settings that API 35 added.
 */
public final class LayoutCompat35 {
    private LayoutCompat35() {
    }

    /** Widths come from the advances, not the glyph bounds, as Compose's default asks. */
    public static void configure(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
