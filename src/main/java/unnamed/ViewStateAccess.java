/*
 * Keeps one StateRegistry shared across the class and reads a ViewTagState stored under a fixed
 * tag key on a View, giving null when the tag is missing or of another type.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateAccess {
    public static final StateRegistry sharedState;

    static {
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        sharedState = new StateRegistry();
    }

    public static final ViewTagState getViewState(View view) {
        Object tag = view.getTag(2131165229);
        if (tag instanceof ViewTagState) {
            return (ViewTagState) tag;
        } else {
            return null;
        }
    }
}
