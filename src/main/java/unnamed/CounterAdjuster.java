/*
 * Adds or subtracts one from a nestingCount field on a target chosen by kind: 0 means a
 * CompositionDriver, any other value a NestedTracker.
 */
package unnamed;

public final class CounterAdjuster {
    public final int kind;
    public final Object target;

    public CounterAdjuster(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void decrement() {
        // The target must match kind or the cast throws ClassCastException; the update is a plain
        // field change, not atomic.
        switch (this.kind) {
            case 0:
                ((CompositionDriver) this.target).nestingCount--;
                return;
            default:
                ((NestedTracker) this.target).nestingCount--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((CompositionDriver) this.target).nestingCount++;
                return;
            default:
                ((NestedTracker) this.target).nestingCount++;
                return;
        }
    }
}
