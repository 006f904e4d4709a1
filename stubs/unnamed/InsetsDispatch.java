package unnamed;

import android.view.View;

/**
 * Stand-in for AndroidX core's WindowInsetsAnimationCompat.Impl21 dispatch: on API 30+ the
 * platform delivers an insets animation's onEnd to the callbacks set on the views, and this
 * stand-in keeps no callbacks of its own, so there is nobody else to tell.
 */
public final class InsetsDispatch {
    private InsetsDispatch() {
    }

    /** The animation has ended over view's subtree; its fraction is already 1. */
    public static void dispatchEnd(InsetsAnimation animation, View view) {
        animation.getClass();
        view.getClass();
    }
}
