/*
 * Wraps a kotlinx.coroutines Waiter so that it prints as WaiterEB(...). It adds no other behavior.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEBWrapper {
    public final Waiter waiter;

    public WaiterEBWrapper(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
