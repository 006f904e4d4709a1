/*
 * Captures the arguments of one ActionButton.ItemCard call, set once in the constructor, so the
 * composition can make that call again with the same series group and callbacks, taking only the
 * Composer from the caller of invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ActionButton.ItemCard (kind 3): calls it again with the same arguments.
 */
public final class ItemCardRecomposer implements Function2 {
    public final SeriesGroup group;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onSelect;
    public final int changed;
    public final int kind;

    public ItemCardRecomposer(SeriesGroup group, Function0 onClick, Function0 onLongClick, Function1 onSelect, int changed, int kind) {
        this.group = group;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The stored change flags get bit 1 set before NovaUiHelpers.updateChangedFlags sees them;
        // neither kind nor the force argument is read.
        ActionButton.ItemCard(group, onClick, onLongClick, onSelect, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
