package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle owner of a view tree: the nearest view, from the view up, that carries one under
 * R.id.compose_view_disposal_strategy (ComposeHost sets the activity there on the decor view).
 */
public final class NovaLifecycleTags {
    private NovaLifecycleTags() {
    }

    public static LifecycleOwner getLifecycleOwner(View view) {
        for (View current = view; current != null; ) {
            Object tag = current.getTag(R.id.compose_view_disposal_strategy);
            if (tag instanceof LifecycleOwner) {
                return (LifecycleOwner) tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
