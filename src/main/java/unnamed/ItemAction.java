package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

/**
 * A click that bumps a reload counter of the launcher home, so what is read under that counter is
 * read again: kind 0 the library counter after the episode dialog changed an item, kind 1 the
 * publications counter from the TV publications dialog.
 */
public final class ItemAction implements ClickAction {
    public final int kind;
    public final MutableIntState counter;

    public ItemAction(int kind, MutableIntState counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown item action kind " + kind);
        }
    }
}
