/*
 * Answers insets and visibility queries by converting the type mask with
 * InsetsMapper.toPlatformType and calling the matching WindowInsets method, wrapping Insets
 * results with WindowInsets2.of.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsBase {
    public static final int typeMask = 0;

    static {
        // Runs once, when the class is initialized.
        InsetsHost.toCompat(WindowInsets.CONSUMED, null);
    }

    public WindowInsetsApi30(InsetsHost insetsHost, WindowInsets windowInsets) {
        super(insetsHost, windowInsets);
    }

    @Override
    public WindowInsets2 getInsets(int i) {
        return WindowInsets2.of(this.platformInsets.getInsets(InsetsMapper.toPlatformType(i)));
    }

    @Override
    public WindowInsets2 getInsetsIgnoringVisibility(int i) {
        return WindowInsets2.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsMapper.toPlatformType(i)));
    }

    /**
     * Left empty, so calling it has no effect for this class.
     */
    @Override
    public final void copyRootViewBounds(View view) {
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsMapper.toPlatformType(i));
    }
}
