package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose foundation: DragGestureNode, the base of draggable modifier nodes. No
 * pointer input is rebuilt: the subclass is told of drag start and stop and runs the drags.
 */
public abstract class DragNodeBase extends ModifierNode {
    public Function1 canDrag;
    public boolean enabled;
    public SuspendFlow interactionSource;
    public DragAxis orientationLock;
    private CoroutineScope coroutineScope;

    public DragNodeBase(Function1 canDrag, boolean enabled, SuspendFlow interactionSource, DragAxis orientationLock) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientationLock = orientationLock;
    }

    /** The node's scope, made on first use; callbacks start on the calling (UI) thread. */
    public final CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        }
        return coroutineScope;
    }

    public abstract void onDragStarted(long startPosition);

    public abstract void onDragStopped(DragVelocity velocity);

    public abstract boolean startsImmediately();

    public abstract Object drag(StateFlowHost forEachDelta, StateFlowHost continuation);
}
