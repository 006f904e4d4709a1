package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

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
        ((LazyListScope) scope).items(entries.size(), index -> ((HomePanelEntry) entries.get((Integer) index)).id, null,
                (itemScope, index, composer, changed) -> {
                    HomePanelEntry entry = (HomePanelEntry) entries.get((Integer) index);
                    Buttons.button(() -> this.onOpen.invoke(entry), Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), true, null, null,
                            0L, 0L, 1.0F, false, null, null, (Function3) (rowScope, c, flags) -> {
                                this.tile.invoke(entry, c, 0);
                                return Unit.INSTANCE;
                            }, (Composer) composer, 0, 0, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
