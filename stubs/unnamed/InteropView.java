package unnamed;

import android.view.View;

/**
 * Stand-in for Compose UI: the holder of an Android view hosted by a layout node (AndroidView).
 * A holder whose node is reused for other content is made inactive first, and its view gives up
 * the focus it had in its earlier use.
 */
public final class InteropView {
    public final View view;
    public boolean active = true;

    public InteropView(View view) {
        this.view = view;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            view.clearFocus();
        }
    }
}
