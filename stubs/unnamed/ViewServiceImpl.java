package unnamed;

import android.view.View;

/**
 * Stand-in for Compose UI: the text input service kept on a view (no input connection is made).
 */
public final class ViewServiceImpl implements ViewService {
    public final View view;

    public ViewServiceImpl(View view) {
        this.view = view;
    }
}
