package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Entry buttons, by kind: 28 opens a folder of the share browser by making its path the current
 * one.
 */
public final class SeriesEntryAction implements ClickAction, Function0 {
    public final int kind;
    public final ListEntry entry;
    public final kt1 state;

    public SeriesEntryAction(int kind, ListEntry entry, kt1 state) {
        this.kind = kind;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(entry.path);
        return Unit.INSTANCE;
    }
}
