package unnamed;

import android.view.View;

/**
 * Stand-in for Compose UI: FocusOwnerImpl, the focus manager of a compose view (LocalFocusManager).
 * Focus moves between the Android views under the host, as the stand-in keeps no focus nodes.
 */
public final class FocusController implements FocusOwner2 {
    public final View host;

    public FocusController(View host) {
        this.host = host;
    }

    /** Direction 1 is next, 2 previous; returns whether another view took focus. */
    @Override
    public boolean moveFocus(int direction, boolean force) {
        View focused = host.findFocus();
        int androidDirection = direction == 2 ? View.FOCUS_BACKWARD : View.FOCUS_FORWARD;
        View next = focused != null ? focused.focusSearch(androidDirection) : host.focusSearch(androidDirection);
        return next != null && next != focused && next.requestFocus(androidDirection);
    }
}
