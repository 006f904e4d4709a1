package unnamed;

import java.util.List;

/**
 * One row of the launcher home: its id (also the key its order and settings are stored under), the
 * title, the tiles (HomePanelEntry) it shows, whether it is shown, and its layout settings.
 */
public final class HomePanelIcon {
    public final String id;
    public final String key;
    public final String name;
    public final List entries;
    public final boolean visible;
    public final int itemsPerRow;
    public final int scrollStep;
    // Tile and icon size in percent of the default.
    public final int tileSize;
    public final int iconSize;

    public HomePanelIcon(String id, String name, List entries, boolean visible, int itemsPerRow, int scrollStep,
            int tileSize, int iconSize) {
        id.getClass();
        name.getClass();
        entries.getClass();
        this.id = id;
        this.key = id;
        this.name = name;
        this.entries = entries;
        this.visible = visible;
        this.itemsPerRow = itemsPerRow;
        this.scrollStep = scrollStep;
        this.tileSize = tileSize;
        this.iconSize = iconSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomePanelIcon)) {
            return false;
        }
        HomePanelIcon row = (HomePanelIcon) other;
        return id.equals(row.id) && name.equals(row.name) && entries.equals(row.entries) && visible == row.visible
                && itemsPerRow == row.itemsPerRow && scrollStep == row.scrollStep && tileSize == row.tileSize
                && iconSize == row.iconSize;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + entries.hashCode();
        result = result * 31 + (visible ? 1231 : 1237);
        result = result * 31 + itemsPerRow;
        result = result * 31 + scrollStep;
        result = result * 31 + tileSize;
        return result * 31 + iconSize;
    }

    @Override
    public String toString() {
        return "HomePanelIcon(id=" + id + ", name=" + name + ", entries=" + entries.size() + ", visible=" + visible + ")";
    }
}
