package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.FrameClocks;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;

/**
 * View-tree lookups the compose host makes. (ChipView.kt's top-level functions compile to
 * ChipViewKt, so this class does not clash with them.)
 */
public final class ChipView {
    private ChipView() {
    }

    /** The frame clock of a coroutine context (Compose's monotonicFrameClock). */
    public static MonotonicFrameClock of(CoroutineContext context) {
        return FrameClocks.getMonotonicFrameClock(context);
    }

    /** The nearest saved-state owner set under R.id.compose_view_saveable_id_tag, or null. */
    public static Object getSavedStateRegistryOwner(View view) {
        for (View current = view; current != null; ) {
            Object tag = current.getTag(R.id.compose_view_saveable_id_tag);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
