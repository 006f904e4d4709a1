package unnamed;

/**
 * A click action over two state holders, chosen by kind.
 */
public final class StatePairLambda implements Action, ClickAction {
    public final StateHolder first;
    public final StateHolder second;
    public final int kind;

    public StatePairLambda(Object first, Object second, int kind) {
        // Compose MutableState or StateHolder: the project's states (ObservableState) are both.
        this.first = (StateHolder) first;
        this.second = (StateHolder) second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                // Web trackers (first: the edited source, second: its name field): opens the
                // editor on a new tracker, as UiStateAction's last kind does.
                return new UiStateAction(this.first, this.second, 12).invoke();
            default:
                throw new IllegalStateException("StatePairLambda kind " + this.kind);
        }
    }
}
