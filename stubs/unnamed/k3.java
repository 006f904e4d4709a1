package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime: the ObserverHandle lambdas merged under one shrunk name; kind
 * picks the meaning: 26 is the handle of Snapshot.registerApplyObserver, whose dispose removes
 * the apply observer again.
 */
public final class k3 {
    public final int kind;
    public final Object observer;

    public k3(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    public void dispose() {
        switch (kind) {
            case 26:
                synchronized (SnapshotHolder.LOCK) {
                    ArrayList observers = new ArrayList(SnapshotHolder.applyObservers);
                    observers.remove(observer);
                    SnapshotHolder.applyObservers = observers;
                }
                break;
            default:
                break;
        }
    }
}
