/*
 * Weak reference to an HttpCall that keeps a strong reference to an extra payload.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public final Object payload;
    public WeakHolder(final HttpCall call, final Object payload) {
        super(call);
        this.payload = payload;
    }
}
