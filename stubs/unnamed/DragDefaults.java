package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation: draggable's default start and stop callbacks (NoOpOnDragStarted,
 * NoOpOnDragStopped). A node holding one of these skips launching the callback.
 */
public final class DragDefaults {
    public static final SuspendCallback DEFAULT_ON_START = (scope, position, continuation) -> Unit.INSTANCE;
    public static final SuspendCallback DEFAULT_ON_STOP = (scope, velocity, continuation) -> Unit.INSTANCE;

    private DragDefaults() {
    }
}
