package unnamed;

/**
 * Stand-in for Compose Material 3: the label progress of a text field decoration, read from its
 * state. Kind 14 is the only kind.
 */
public final class LabelProgressLambda implements ClickAction {
    public final int kind;
    public final FieldState state;

    public LabelProgressLambda(int kind, FieldState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return state.labelProgress.getValue();
    }
}
