package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose UI: AndroidViewsHandler, the host view that holds the Android views placed
 * in a composition, each under the layout node that places it.
 */
public interface HostView {
    /** The holder of each layout node that places an Android view. */
    Map getLayoutNodeToHolder();
}
