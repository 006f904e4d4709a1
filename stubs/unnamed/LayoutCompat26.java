package unnamed;

import android.text.StaticLayout;

/**
 * Stand-in for Compose UI text: the StaticLayout.Builder setter that API 26 added.
 */
public final class LayoutCompat26 {
    private LayoutCompat26() {
    }

    public static void setJustification(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
