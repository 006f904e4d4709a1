package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose foundation: the context menu being built, its item labels in order.
 */
public final class RenderTarget {
    public final ArrayList items = new ArrayList();
}
