package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for AndroidX core: WindowInsetsCompat.Impl, what a WindowInsetsCompat answers with.
 * The base keeps the platform insets and reports no insets of any type; WindowInsetsApi30 reads
 * them from the platform.
 */
public class WindowInsetsBase {
    public final InsetsHost host;
    public final WindowInsets platformInsets;

    public WindowInsetsBase(InsetsHost host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsets2 getInsets(int typeMask) {
        return WindowInsets2.NONE;
    }

    /** getInsets under the name the insets builder reads it. */
    public final WindowInsets2 insetsOf(int typeMask) {
        return getInsets(typeMask);
    }

    public WindowInsets2 getInsetsIgnoringVisibility(int typeMask) {
        return WindowInsets2.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void copyRootViewBounds(View rootView) {
    }
}
