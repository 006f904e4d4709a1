package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for Compose foundation: a pending bring-into-view request of a scroll node
 * (ContentInViewNode.Request): the bounds it wants shown, read again each time, and the caller
 * waiting until they are.
 */
public final class ViewRequest {
    public final Function0 bounds;
    public final CancellableContinuation continuation;

    public ViewRequest(Function0 bounds, CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
