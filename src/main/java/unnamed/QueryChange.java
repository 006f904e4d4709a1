package unnamed;

import kotlin.Unit;

/**
 * A text field's change callback, chosen by kind: 0 stores the edited search query.
 */
public final class QueryChange implements Action1 {
    public final StateHolder state;
    public final int kind;

    public QueryChange(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // A null text would leave the field without a query.
        ((String) text).getClass();
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
