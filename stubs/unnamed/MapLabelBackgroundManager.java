package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for Compose UI: RectManager, the owner's record of the layout nodes whose bounds it
 * tracks. No layout is done here, so it keeps only which nodes are tracked.
 */
public final class MapLabelBackgroundManager {
    public final LinkedHashSet<LayoutNode> nodes = new LinkedHashSet<>();

    public void add(LayoutNode node) {
        nodes.add(node);
    }

    public void remove(LayoutNode node) {
        nodes.remove(node);
    }
}
