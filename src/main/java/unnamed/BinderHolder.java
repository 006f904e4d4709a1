/*
 * Wraps a settable IBinder so IInterface.asBinder can return it.
 */
package unnamed;

import android.os.IInterface;

import android.os.IBinder;

public final class BinderHolder implements IInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
