package unnamed;

import kotlin.Unit;

/**
 * Kind 17: one playlist of the playlist menu (SettingsPageContent variant 3): opens that playlist
 * source (first) and clears the add-playlist form's flag (second), which "add playlist"
 * (StateAction 13) sets.
 */
public final class SourceSelectAction implements ClickAction {
    public final MediaSource source;
    public final ObservableState first;
    public final ObservableState second;
    public final int kind;

    public SourceSelectAction(MediaSource source, ObservableState first, ObservableState second, int kind) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.first.setValue(this.source);
        this.second.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
