package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation: TextContextMenuData, the menu's components in order.
 */
public final class TextMenuData {
    public final List components;

    public TextMenuData(List components) {
        this.components = components;
    }
}
