/*
 * Computes a value once, on the first getValue, and caches it. It uses double-checked locking on
 * the volatile value field, with the object itself as the lock.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements StateValue, Serializable {
    public ClickAction initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(ClickAction initializer) {
        initializer.getClass();
        this.initializer = initializer;
        this.value = Undefined.UNINITIALIZED;
        this.lock = this;
    }

    @Override // unnamed.StateValue
    public final Object getValue() {
        Object result;
        Object current = this.value;
        Undefined undefined = Undefined.UNINITIALIZED;
        // The unlocked read keeps later calls cheap. The second read inside the lock stops two
        // threads that both saw UNINITIALIZED from running the initializer twice.
        if (current == undefined) {
            synchronized (this.lock) {
                result = this.value;
                if (result == undefined) {
                    ClickAction clickAction = this.initializer;
                    clickAction.getClass();
                    result = clickAction.invoke();
                    this.value = result;
                    // Dropping the initializer after its single use releases whatever it
                    // references.
                    this.initializer = null;
                }
            }
            return result;
        }
        return current;
    }

    public final String toString() {
        // Reports the cached value without ever triggering initialization.
        if (this.value != Undefined.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
