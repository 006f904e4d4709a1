/*
 * Keeps the five arguments and change flags of one ActionButton.PageIndicator call, so the same
 * call can be repeated with the composer that invokes this block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ActionButton.PageIndicator: calls it again with the same arguments.
 */
public final class PageIndicatorRecomposer implements Function2 {
    public final int count;
    public final int start;
    public final int end;
    public final int step;
    public final Function1 onSelect;
    /**
     * The change flags of the first call, reused on every restart.
     */
    public final int changed;

    public PageIndicatorRecomposer(int count, int start, int end, int step, Function1 onSelect, int changed) {
        this.count = count;
        this.start = start;
        this.end = end;
        this.step = step;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * The force argument is not read, and only the composer is passed on.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        // Bit 1 is ORed into the saved flags before NovaUiHelpers.updateChangedFlags handles them.
        ActionButton.PageIndicator(count, start, end, step, onSelect, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
