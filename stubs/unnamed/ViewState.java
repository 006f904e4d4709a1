package unnamed;

import android.view.View;

/**
 * Stand-in for androidx.core's soft-keyboard controller of a view (shows and hides the IME for
 * the view it was made for).
 */
public final class ViewState {
    public final View view;

    public ViewState(View view) {
        this.view = view;
    }
}
