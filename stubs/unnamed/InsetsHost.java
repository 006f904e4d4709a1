package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for AndroidX core: WindowInsetsCompat. source is its implementation (the Impl): over
 * the platform insets from API 30 on (WindowInsetsApi30), else the base, which reports none.
 */
public final class InsetsHost {
    public final WindowInsetsBase source;

    /** Insets with nothing behind them. */
    public InsetsHost() {
        this.source = new WindowInsetsBase(this, null);
    }

    public InsetsHost(WindowInsets insets) {
        this.source = Build.VERSION.SDK_INT >= 30 ? new WindowInsetsApi30(this, insets) : new WindowInsetsBase(this, insets);
    }

    /** WindowInsetsCompat.toWindowInsetsCompat: wraps the platform insets; a view lends its root bounds. */
    public static InsetsHost toCompat(WindowInsets insets, View view) {
        InsetsHost host = new InsetsHost(insets);
        if (view != null && view.isAttachedToWindow()) {
            host.source.copyRootViewBounds(view.getRootView());
        }
        return host;
    }

    /** The platform insets behind these, or null for empty insets. */
    public WindowInsets toWindowInsets() {
        return source.platformInsets;
    }
}
