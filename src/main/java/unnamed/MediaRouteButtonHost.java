package unnamed;

import android.view.View;

/**
 * Owner of a media route button placeholder: once the real button view is built, binder attaches
 * it (the boolean says the view replaced a placeholder).
 */
public final class MediaRouteButtonHost {
    public interface Binder {
        void bind(View view, boolean replacedPlaceholder);
    }

    public final Binder binder;

    public MediaRouteButtonHost(Binder binder) {
        this.binder = binder;
    }
}
