package unnamed;

import kotlin.Unit;

/**
 * A click action on one state holder, chosen by kind.
 */
public final class NavigateAction implements Action, ClickAction {
    public final StateHolder state;
    public final int kind;

    public NavigateAction(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 3:
            case 8:
                // The video details panel (ComposeLambda case 0): opens the torrent search for the
                // video (2) and the dialog that corrects its catalog match (3). The catalog card
                // (SourceSettingsLambda kind 0) raises VideoItemBlock's showSearch (8), which opens
                // the release search for the card's title.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12: {
                // Appearance: switches icon cropping (fill with crop / whole icon).
                LauncherSettings settings = (LauncherSettings) this.state.getValue();
                this.state.setValue(LauncherSettings.copy(settings, 0, 0, null, null, 0, !settings.cropIcons, false, 0, 0, 0, 0, null, 0xfdf));
                return Unit.INSTANCE;
            }
            case 13: {
                // Appearance: switches the Liquid Glass effect.
                LauncherSettings settings = (LauncherSettings) this.state.getValue();
                this.state.setValue(LauncherSettings.copy(settings, 0, 0, null, null, 0, false, !settings.glass, 0, 0, 0, 0, null, 0xfbf));
                return Unit.INSTANCE;
            }
            case 14:
                // Appearance: every setting back to its default (the screen still needs Save).
                this.state.setValue(new LauncherSettings());
                return Unit.INSTANCE;
            case 15: case 16: case 17: case 18: case 19: case 21: case 22: case 26: case 27: case 28:
                // Closes one of the launcher's dialogs shown while its flag is set (MainScreenContent).
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
            case 23:
            case 24:
            case 25:
            case 29:
                // Closes a dialog whose state holds its subject (the video, the app, the row being
                // set up, the app being renamed).
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigateAction kind " + this.kind);
        }
    }
}
