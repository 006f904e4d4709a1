package unnamed;

import kotlin.Unit;

/**
 * Kind 17: one playlist of the playlist menu (SettingsPageContent variant 3): shows that playlist's
 * channels (first: the Live toolbar's source filter, a source id, which "all sources" clears) and
 * closes the menu (second: the Live tab's pending dialog).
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
        this.first.setValue(this.source.id);
        this.second.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
