package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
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
    public Orientation orientationLock;
    private CoroutineScope coroutineScope;

    public DragNodeBase(Function1 canDrag, boolean enabled, SuspendFlow interactionSource, Orientation orientationLock) {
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

    public abstract void onDragStopped(PackedVelocity velocity);

    public abstract boolean startsImmediately();

    /**
     * Runs one drag: forEachDelta is a suspend function that hands each drag delta (a PackedOffset)
     * to the callback it is given and returns when the drag ends.
     */
    public abstract Object drag(Function2 forEachDelta, Continuation continuation);
}
