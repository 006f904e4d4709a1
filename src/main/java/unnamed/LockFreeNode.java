/*
 * Node of a lock-free doubly linked list. Its next and prev links are volatile fields, accessed
 * through Unsafe at offsets computed in the static block. The next link can hold null, a
 * successor, or the CLOSED marker, and getNextOrNull treats the marker as no successor.
 * removeFromList unlinks a node by pointing its nearest live predecessor and the next live
 * successor at each other, retrying when concurrent removals disturb either end. Subclasses decide
 * removal status through isRemoved.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

@SuppressWarnings("all")
public abstract class LockFreeNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next$volatile");

    /**
     * Field offset of _next$volatile, set in the static block. Every shown Unsafe access to a next
     * link uses it.
     */
    public static final long nextOffset;

    public static final AtomicReferenceFieldUpdater prevUpdater;

    public static final long prevOffset;

    private volatile Object _next$volatile;
    /**
     * Starts as the constructor argument. clearPrev sets it to null, and removeFromList repoints
     * it past removed predecessors.
     */
    private volatile Object _prev$volatile;

    public abstract boolean isRemoved();

    public LockFreeNode(LockFreeNode listHead) {
        this._prev$volatile = listHead;
    }

    /**
     * After this, findPrevAlive on this node returns null.
     */
    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public final LockFreeNode findPrevAlive() {
        LockFreeNode node;
        // Walk back over removed predecessors.
        for (node = getPrevRaw(); node != null && node.isRemoved(); node = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(node, prevOffset)) {
        }
        // Returns null when the chain ends before a live node is found. For example, with back
        // links X(removed) then B(alive), it returns B.
        return node;
    }

    public final LockFreeNode getNextOrNull() {
        Object next = getNextRaw();
        // The CLOSED marker reads as no successor, so a closed node and a tail node both yield
        // null.
        if (next == Closer.CLOSED) {
            return null;
        }
        return (LockFreeNode) next;
    }

    public final Object getNextRaw() {
        return UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
    }

    public final LockFreeNode getPrevRaw() {
        return (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, prevOffset);
    }

    public final boolean tryMarkRemoved() {
        Symbol closed = Closer.CLOSED;
        Unsafe unsafe;
        long offset;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = nextOffset;
            // Succeeds only while next is null, replacing it with CLOSED. A failed swap is retried
            // only while next still reads null; once a successor or the marker is there, the
            // method returns false.
            if (unsafe.compareAndSwapObject(this, offset, null, closed)) {
                return true;
            }
        } while (unsafe.getObjectVolatile(this, offset) == null);
        return false;
    }

    public final void removeFromList() {
        // A node without a live successor, whether a tail or a closed node, is left in place.
        if (getNextOrNull() == null) {
            return;
        }
        retry:
        while (true) {
            // Both ends are recomputed on each retry because concurrent removals may have changed
            // them.
            LockFreeNode prev = findPrevAlive();
            LockFreeNode next = getNextOrNull();
            while (true) {
                LockFreeNode curr = next;
                // Skip removed successors, stopping at the last one.
                if (curr.isRemoved()) {
                    next = curr.getNextOrNull();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Unsafe unsafe = UnsafeHolder.UNSAFE;
                    long offset = prevOffset;
                    Object currPrev = unsafe.getObjectVolatile(curr, offset);
                    // A null back link stays null; otherwise curr's back link is pointed at the
                    // nearest live predecessor. For example, back links C -> X(removed) -> A
                    // become C -> A.
                    LockFreeNode newPrev = (LockFreeNode) currPrev == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeHolder.UNSAFE;
                        // On a failed swap, the do-while retries only while the link still holds
                        // currPrev. If another thread changed the link, the enclosing loop
                        // re-reads it.
                        if (casUnsafe.compareAndSwapObject(curr, prevOffset, currPrev, newPrev)) {
                            if (prev != null) {
                                // The forward link is written after the back link succeeds, so
                                // prev and curr then point at each other.
                                casUnsafe.putObjectVolatile(prev, nextOffset, curr);
                            }
                            // If curr was removed and still has a successor, or prev was removed
                            // meanwhile, the splice may touch a dead node, so the whole unlink
                            // starts over.
                            if (curr.isRemoved() && curr.getNextOrNull() != null || prev != null && prev.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(curr, offset) == currPrev);
                }
            }
        }
    }

    /**
     * Installs a successor only while next is null, and returns false once any successor or CLOSED
     * is present. Because this method and tryMarkRemoved both swap from null on the same field,
     * only one of them can succeed.
     */
    public final boolean setNextIfAbsent(LockFreeNode listHead) {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = nextOffset;
            if (unsafe.compareAndSwapObject(this, offset, null, listHead)) {
                return true;
            }
            if (unsafe.getObjectVolatile(this, offset) != null) {
                return false;
            }
        }
    }

    static {
        // Offsets must be ready before any instance touches its links. A lookup failure is
        // rethrown unchecked and fails class initialization.
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev$volatile");
            prevOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
