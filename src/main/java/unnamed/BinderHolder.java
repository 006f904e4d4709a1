package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        // Returns null until binder is assigned.
        return this.binder;
    }
}
