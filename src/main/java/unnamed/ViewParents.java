/*
 * Returns a view's immediate parent in the view hierarchy, unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * View tree helpers.
 */
public abstract class ViewParents {
    public static ViewParent getParentView(View view) {
        return view.getParent();
    }
}
