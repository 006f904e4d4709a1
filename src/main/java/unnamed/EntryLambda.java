package unnamed;

import kotlin.Unit;

/**
 * A click action on one entry of a list, writing to a state; chosen by kind.
 */
public final class EntryLambda implements Action, ClickAction {
    public final int kind;
    public final Object entry;
    public final StateHolder state;

    public EntryLambda(int kind, Object entry, Object state) {
        this.kind = kind;
        this.entry = entry;
        // Compose MutableState or StateHolder: the project's states (ObservableState) are both.
        this.state = (StateHolder) state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                // Search sources: a built-in source's button selects its type, which opens its settings page.
                this.state.setValue(((TrackerConfig) this.entry).type);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EntryLambda kind " + this.kind);
        }
    }
}
