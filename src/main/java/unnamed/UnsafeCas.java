/*
 * Atomically swaps an object field of a FutureBase through Unsafe, retrying while the field still
 * holds expectedValue.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSetField(Unsafe unsafe, FutureBase owner, long fieldOffset, FutureWaiter expectedValue, FutureWaiter newValue) {
        do {
            if (unsafe.compareAndSwapObject(owner, fieldOffset, expectedValue, newValue)) {
                return true;
            }
        } while (unsafe.getObject(owner, fieldOffset) == expectedValue);
        return false;
    }
}
