/*
 * Immutable holder for a list of context-menu components. EMPTY wraps an empty list, and toString
 * joins the components with a newline and tab.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY =
            new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return "TextContextMenuData(components="
                + TextMenuFormatter.format(this.components, "\n\t", null, 56)
                + ")";
    }
}
