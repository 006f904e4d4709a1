/*
 * Window helpers built on WindowMetrics and LayoutParams fit-insets setters, all of which require
 * Android API 30 or later. The class holds no state and is used through INSTANCE.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    /**
     * Subtracts the top and bottom system-bar insets from the window bounds: a height of 2400 with
     * insets 80 and 130 gives 2190. Side insets do not affect the result.
     */
    public final int getUsableHeight(Window window) {
        final WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        final Insets systemInsets = metrics.getWindowInsets()
                .getInsets(WindowInsets.Type.systemBars());

        final int topInset = systemInsets.top;
        final int bottomInset = systemInsets.bottom;
        final int totalHeight = metrics.getBounds().height();

        return totalHeight - (topInset + bottomInset);
    }

    /**
     * edges is a WindowInsets.Side bitmask.
     */
    public final void setFitSides(WindowManager.LayoutParams attrs, int edges) {
        attrs.setFitInsetsSides(edges);
    }

    /**
     * whichBars is a WindowInsets.Type bitmask, such as systemBars().
     */
    public final void setFitTypes(WindowManager.LayoutParams attrs, int whichBars) {
        attrs.setFitInsetsTypes(whichBars);
    }
}
