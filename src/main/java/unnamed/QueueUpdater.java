/*
 * Lock-based field updates for waiter nodes and their registry. The two node setters write
 * directly. Each compare-and-set locks the registry, compares the field by reference identity and
 * writes the update only on a match, returning whether it did.
 */
package unnamed;

public final class QueueUpdater extends ArrayUtils {
    @Override // unnamed.ArrayUtils
    public final void onThreadAssigned(WaiterNode currentNode, Thread thread) {
        currentNode.waiterThread = thread;
    }

    @Override // unnamed.ArrayUtils
    public final void onCommitChange(WaiterNode currentNode, WaiterNode queueTail) {
        currentNode.next = queueTail;
    }

    @Override // unnamed.ArrayUtils
    public final boolean compareAndSetNode(WorkerRegistry registry, WaiterNode expect, WaiterNode update) {
        // All three compare-and-set methods lock the same registry, so a check and its write
        // cannot interleave with another's. A different but equal object still fails the != test.
        synchronized (registry) {
            if (registry.node != expect) {
                return false;
            }
            registry.node = update;
            return true;
        }
    }

    @Override // unnamed.ArrayUtils
    public final boolean compareAndSetValue(WorkerRegistry registry, Object expect, Object update) {
        synchronized (registry) {
            if (registry.value != expect) {
                return false;
            }
            registry.value = update;
            return true;
        }
    }

    @Override // unnamed.ArrayUtils
    public final boolean compareAndSetLongState(WorkerRegistry registry, LongState expect, LongState update) {
        synchronized (registry) {
            if (registry.longState != expect) {
                return false;
            }
            registry.longState = update;
            return true;
        }
    }
}
