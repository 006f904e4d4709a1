/*
 * Holds a Handler and a Callback in two mutable fields.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public Callback callback;
}
