package unnamed;

import kotlin.Unit;

/**
 * Click and dismiss actions of the torrent search screen, each setting one screen state. Kind 4
 * opens the sort options ("sort"), 0 closes the option dialog (""); 5 opens and 6 closes the
 * filters dialog; 7 closes the progress dialog; 3 closes the sources dialog; 2 clears the video
 * file choice; 1, 16 and 29 close the description, the actions of a result and the playback
 * dialog (null).
 */
public final class StateReset implements ClickAction {
    public final ObservableState state;
    public final int kind;

    public StateReset(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                state.setValue("");
                break;
            case 4:
                state.setValue("sort");
                break;
            case 5:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
            case 6:
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(kotlin.collections.EmptyList.INSTANCE);
                break;
            case 1:
            case 16:
            case 29:
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("Unknown state action " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
