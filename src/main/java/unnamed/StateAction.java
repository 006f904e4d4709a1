package unnamed;

/**
 * Click actions and value lambdas over one captured state, by kind.
 * 26: store download bar: the download's progress, 0..1 from its percent.
 * 27: store app card: closes it, as no package is selected any more.
 * 13: playlist menu's "add playlist": sets the flag that shows the add-playlist form.
 * 18: wallpaper interval menu's "back": clears the flag that keeps the menu open.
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
            case 13:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown state action kind " + this.kind);
        }
    }
}
