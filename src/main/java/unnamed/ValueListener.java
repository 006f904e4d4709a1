package unnamed;

/**
 * What an effect leaves behind for the time its composable leaves the screen; dispose() undoes
 * the effect on the state it watched. Kind 10 clears the state's value.
 */
public final class ValueListener {
    public final int kind;
    public final StateHolder state;

    public ValueListener(int kind, StateHolder state) {
        this.kind = kind;
        this.state = state;
    }

    public final void dispose() {
        if (kind == 10) {
            state.setValue(null);
        }
    }
}
