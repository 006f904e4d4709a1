package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the grid of one home panel's tiles (SettingsPageContent variant 1). Each tile is drawn by
 * the panel's tile content and opens its entry through onOpen. columns is the count the width
 * allows; it is held so that a new count rebuilds the content.
 */
public final class GridContent implements Function1 {
    public final HomePanelIcon panel;
    public final Function1 onOpen;
    public final ComposableLambda2 tile;
    public final int columns;
    public final int kind;

    public GridContent(HomePanelIcon panel, Function1 onOpen, ComposableLambda2 tile, int columns, int kind) {
        this.panel = panel;
        this.onOpen = onOpen;
        this.tile = tile;
        this.columns = columns;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List entries = this.panel.entries;
        // Each tile is the same item content as the torrent file list's (a button around the tile).
        ((LazyListScope) scope).items(entries.size(), index -> ((HomePanelEntry) entries.get((Integer) index)).id, null,
                new FileListItemCallback(entries, this.panel, this.onOpen, this.tile, null, false, entries, null));
        return Unit.INSTANCE;
    }
}
