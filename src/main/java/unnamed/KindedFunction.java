/*
 * Adapts a delegate Function1, and kind chooses how the argument and result are converted. Kind 0
 * passes a GestureNode's target and returns the delegate's Boolean. Kind 1 wraps a string in a
 * ValueEvent and returns Unit. Kind 2 registers the new snapshot's id in the shared open set. Any
 * other kind passes a Long through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class KindedFunction implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public KindedFunction(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Function1 delegate = this.delegate;
        switch (kind) {
            case 0: {
                Boolean bl;
                ScenePart scenePart = (ScenePart) object;
                if (scenePart instanceof GestureNode) {
                    bl = (Boolean) delegate.invoke(((GestureNode) scenePart).target);
                    // Throws a NullPointerException when the delegate returns null instead of a
                    // Boolean.
                    bl.getClass();
                } else {
                    // A part of any other type is reported as an illegal state, and null is
                    // returned if the reporter returns.
                    IllegalStateReporter.raise("Node is not a GestureNode instance");
                    bl = null;
                }
                return bl;
            }
            case 1: {
                String stringc = (String) object;
                stringc.getClass();
                delegate.invoke(new ValueEvent(stringc));
                return Unit.INSTANCE;
            }
            case 2: {
                Snapshot c2 = (Snapshot) delegate.invoke((InvalidSet) object);
                // The shared lock keeps concurrent registrations from overwriting each other's
                // update of openSnapshots.
                synchronized (SnapshotHolder.lock) {
                    SnapshotHolder.openSnapshots = SnapshotHolder.openSnapshots.set(c2.getId());
                }
                return c2;
            }
            default: {
                Long long1 = (Long) object;
                long1.getClass();
                return delegate.invoke(long1);
            }
        }
    }
}
