package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * Stand-in for AndroidX core's WindowInsetsAnimationCompat: impl is the platform insets animation
 * it wraps (API 30+), whose fraction the compat animators move.
 */
public final class InsetsAnimation {
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
