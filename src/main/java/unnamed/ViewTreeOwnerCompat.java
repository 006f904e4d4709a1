package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * View-tree owners looked up from a view upwards, as AndroidX's ViewTree* helpers do.
 */
public final class ViewTreeOwnerCompat {
    private ViewTreeOwnerCompat() {
    }

    /** The nearest owner set under R.id.view_tree_view_model_store_owner, or null. */
    public static Object getViewModelStoreOwner(View view) {
        for (View current = view; current != null; ) {
            Object tag = current.getTag(R.id.view_tree_view_model_store_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
