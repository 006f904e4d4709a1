/*
 * Linked-list node for a waiting thread: the no-argument constructor stores the calling thread,
 * while SENTINEL stores none.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread waiterThread;
    public volatile WaiterNode next;

    public WaiterNode() {
        FutureState.atomicHelper.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int i) {}
}
