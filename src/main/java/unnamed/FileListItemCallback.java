package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a tile list (TorrentStatusUpdater kind 0, GridContent): the tile at the index,
 * drawn by the row's tile content inside a button that opens the entry through onOpen. The other
 * values are the list's shared state, held so that the content is rebuilt when they change.
 */
public final class FileListItemCallback implements Function4 {
    public final List entries;
    public final HomePanelIcon row;
    public final Function1 onOpen;
    public final ComposableLambda2 tile;
    public final Map items;
    public final boolean useArrow;
    public final List list;
    public final StateHolder expandedState;

    public FileListItemCallback(List entries, HomePanelIcon row, Function1 onOpen, ComposableLambda2 tile, Map items,
            boolean useArrow, List list, StateHolder expandedState) {
        this.entries = entries;
        this.row = row;
        this.onOpen = onOpen;
        this.tile = tile;
        this.items = items;
        this.useArrow = useArrow;
        this.list = list;
        this.expandedState = expandedState;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Object entry = this.list.get((Integer) index);
        Buttons.button(() -> this.onOpen.invoke(entry), Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), true, null, null,
                0L, 0L, 1.0F, false, null, null, (Function3) (rowScope, c, flags) -> {
                    this.tile.invoke(entry, c, 0);
                    return Unit.INSTANCE;
                }, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
