package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Click actions on one state, by kind: 0 and 2 open the torrent panel's magnet-link and
 * clear-history dialogs (ActionLambda kind 6 and 10; ToggleAction 8 and 9 act in them). 4, 6,
 * 9 and 10 close the editor or dialog the state holds open (the tracker editor's back and cancel,
 * the search engine form's back and cancel) by clearing it; 7 and 8 flip a boolean state (taking
 * part in searches, filters expanded). The other kinds belong to the screens that build them.
 */
public final class ActionHandler implements ClickAction, Function0 {
    public final StateHolder state;
    public final int kind;

    public ActionHandler(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue("magnet");
                break;
            case 2:
                state.setValue("clear-history");
                break;
            case 4:
            case 6:
            case 9:
            case 10:
                state.setValue(null);
                break;
            case 7:
            case 8:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
            default:
                throw new IllegalStateException("ActionHandler kind " + kind + " has no action here");
        }
        return Unit.INSTANCE;
    }
}
