/*
 * Provides CoroutineRunner's atomic field operations by locking on the StateNode's own monitor, so
 * each read-compare-write on state, value or waiters is one step under that lock. The two
 * getAndSet methods swap a field to its NONE marker and return what was there. The compareAndSet
 * methods write only when the field holds the same reference as expected. Writes to a waiter's
 * next and thread links are plain stores without locking.
 */
package unnamed;

public final class AtomicStateHelper extends CoroutineRunner {
    @Override
    public final NodeState getAndSetState(StateNode node) {
        NodeState none = NodeState.NONE;
        NodeState previous;
        synchronized (node) {
            previous = node.state;
            // When the field is already NONE it is not written again, and the caller gets NONE
            // back.
            if (previous != none) {
                node.state = none;
            }
        }
        return previous;
    }

    @Override
    public final WaiterNode getAndSetWaiters(StateNode node) {
        WaiterNode none = WaiterNode.NONE;
        WaiterNode previous;
        synchronized (node) {
            previous = node.waiters;
            if (previous != none) {
                node.waiters = none;
            }
        }
        return previous;
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean compareAndSetState(StateNode node, NodeState expect, NodeState update) {
        synchronized (node) {
            // The check uses reference identity (!=), so an equal but distinct object makes the
            // swap fail and return false.
            if (node.state != expect) {
                return false;
            }
            node.state = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetValue(StateNode node, Object expect, Object update) {
        synchronized (node) {
            if (node.value != expect) {
                return false;
            }
            node.value = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiters(StateNode node, WaiterNode expect, WaiterNode update) {
        synchronized (node) {
            if (node.waiters != expect) {
                return false;
            }
            node.waiters = update;
        }
        return true;
    }
}
