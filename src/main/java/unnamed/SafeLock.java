package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A generation counter: work scheduled for one generation sees through isCurrent whether a newer
 * one has taken over. The counter is an AtomicLong that callers read through the counter field.
 */
public final class SafeLock {
    /** The merged class's kind, kept as the callers pass it (6: the TorrServer start counter). */
    public final int kind;
    public final Object counter;

    public SafeLock(int kind) {
        this.kind = kind;
        this.counter = new AtomicLong();
    }

    public final boolean isCurrent(long generation) {
        return ((AtomicLong) this.counter).get() == generation;
    }
}
