package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A click action on one entry of a list state, chosen by kind.
 */
public final class EntryLambda implements Action, ClickAction {
    public final int kind;
    public final Object entry;
    public final StateHolder listState;

    public EntryLambda(int kind, Object entry, Object listState) {
        this.kind = kind;
        this.entry = entry;
        // Compose MutableState or StateHolder: the project's states (ObservableState) are both.
        this.listState = (StateHolder) listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                // Search sources: switches a built-in source on or off in the list.
                TrackerConfig config = (TrackerConfig) this.entry;
                ArrayList updated = new ArrayList();
                for (Object item : (List) this.listState.getValue()) {
                    TrackerConfig current = (TrackerConfig) item;
                    updated.add(current.id().equals(config.id())
                            ? new TrackerConfig(current.type, !current.enabled, current.url, current.key, current.source)
                            : current);
                }
                this.listState.setValue(updated);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("EntryLambda kind " + this.kind);
        }
    }
}
