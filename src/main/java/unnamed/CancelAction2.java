package unnamed;

import kotlin.Unit;

/**
 * Click actions on one state, by kind. On the torrent panel (ActionLambda kinds 7 to 9): 27 opens
 * the torrent search tab, 28 opens the NovaTorr settings dialog and 29 the .torrent file picker
 * (the panel's dialog state, as ActionHandler's "magnet" and "clear-history"). In the NovaTorr
 * cache settings: 21 flips "always in background", 22 picks the RAM cache. In the search filters
 * (SearchSettingsContent): 9, 10 and 11 open the video type, quality and tracker choices (the
 * option sheet's state), 12 and 13 open the sources and progress dialogs, 14 closes the filters.
 * The other kinds belong to the screens that build them.
 */
public final class CancelAction2 implements ClickAction {
    public final StateHolder state;
    public final int kind;

    public CancelAction2(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                state.setValue("category");
                break;
            case 10:
                state.setValue("quality");
                break;
            case 11:
                state.setValue("tracker");
                break;
            case 12:
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 21:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 22:
                state.setValue("ram");
                break;
            case 27:
                state.setValue(ContentTab.Search);
                break;
            case 28:
                state.setValue("settings");
                break;
            case 29:
                state.setValue("torrent-file");
                break;
            default:
                throw new IllegalStateException("CancelAction2 kind " + kind + " has no action here");
        }
        return Unit.INSTANCE;
    }
}
