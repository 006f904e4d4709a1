package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI: FocusRequester, the handle a composable remembers to move focus to the
 * nodes that carry it (their modifier elements register and unregister the nodes here).
 */
public final class ApplyCallback {
    public final ArrayList<Object> focusRequesterNodes = new ArrayList<>();
}
