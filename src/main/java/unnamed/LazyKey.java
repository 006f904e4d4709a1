package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Item keys of the project's lazy lists, by kind (5: TorrentStatusUpdater's tile list, 6:
 * DeferredRenderer). A home tile is keyed by its id, so a tile keeps its state when the row is
 * reordered; any other item is its own key.
 */
public final class LazyKey implements Function1 {
    public final byte flag;
    public final int kind;

    public LazyKey(byte flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item instanceof HomePanelEntry ? ((HomePanelEntry) item).id : item;
    }
}
