/*
 * Gives a cancel handle a readable debug string built from a kind tag and its payload. Kind 0
 * prints the Action1 payload's simple class name and this wrapper's hex address, and any other
 * kind prints the DisposableHandle.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;

public final class CancelWrapper implements CancelHandle {

    public final int kind;
    public final Object payload;

    public CancelWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        // Kind 0 holds an Action1; every other kind is cast to DisposableHandle.
        switch (kind) {
            case 0: {
                Action1 f = (Action1) this.payload;
                // The hex address belongs to this wrapper, not to the payload.
                return "CancelHandler.UserSupplied[" + f.getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this) + "]";
            }

            default: {
                // Throws ClassCastException when a non-zero kind holds anything other than a
                // DisposableHandle.
                DisposableHandle handle = (DisposableHandle) this.payload;
                return "DisposeOnCancel[" + handle + "]";
            }
        }
    }
}
