package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Click actions on one state, by kind: 1 closes the about dialog ("Готово", ActionLambda kind 0);
 * 28 and 29 ask the library for the video file and the folder/USB picker (the pick mode that
 * CoroutineTask kind 4 reads, as SourceFormStateSetter's "pick-playlist"). 7 asks the wallpaper
 * source picker to open its document chooser by setting its request flag. Kinds 8 to 10 are the
 * library toolbar's (TemperatureSettingsContent kind 1): 8 asks to delete the selected videos (the
 * pending action "delete-selected", as the remove button of a card sets it), 9 switches sorting
 * between date and name, 10 drops the source filter; on the Live tab 11 opens the channel group menu
 * and 12 the playlist menu (the pending dialog "groups" / "playlists", SettingsPageContent variants
 * 2 and 3, which SourcesScreen shows). In the add-source form (ComposeLambda case 1)
 * 13 opens the SMB/NAS network scan and 14 switches a URL source between video and IPTV playlist.
 * The other kinds belong to the screens that build them.
 */
public final class ClickAction2 implements ClickAction, Function0 {
    public final StateHolder state;
    public final int kind;

    public ClickAction2(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue("pick-video");
                break;
            case 29:
                state.setValue("pick-folder");
                break;
            case 7:
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue("delete-selected");
                break;
            case 11:
                state.setValue("groups");
                break;
            case 12:
                state.setValue("playlists");
                break;
            case 9:
            case 14:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 10:
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("ClickAction2 kind " + kind + " has no action here");
        }
        return Unit.INSTANCE;
    }
}
