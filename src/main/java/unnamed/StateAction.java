package unnamed;

/**
 * Click actions and value lambdas over one captured state, by kind.
 * 26: store download bar: the download's progress, 0..1 from its percent.
 * 27: store app card: closes it, as no package is selected any more.
 */
public final class StateAction implements ClickAction {
    public final StateHolder state;
    public final int kind;

    public StateAction(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 26:
                return ((StoreDownload) this.state.getValue()).percent / 100.0F;
            case 27:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown state action kind " + this.kind);
        }
    }
}
