package unnamed;

import android.text.StaticLayout;

/**
 * Stand-in for Compose UI text: the StaticLayout.Builder setter that API 28 added.
 */
public final class LayoutCompat28 {
    private LayoutCompat28() {
    }

    /** Lines take the spacing of fallback fonts too, so tall scripts are not clipped. */
    public static void setFallbackSpacing(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
