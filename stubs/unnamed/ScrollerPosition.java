package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation text: TextFieldScrollerPosition, the scroll offset of a single
 * or multi line text field and the axis it scrolls on.
 */
public final class ScrollerPosition {
    /** Restores a position saved as [offset, true when vertical]; SaverFunction's last case saves it. */
    public static final Function1 saver = new SnapshotThreadLocal(20);

    public final ObservableState offsetState;
    public final ObservableState orientationState;

    public ScrollerPosition(Orientation orientation, float offset) {
        this.orientationState = new ObservableState(orientation, null);
        this.offsetState = new ObservableState(offset, null);
    }
}
