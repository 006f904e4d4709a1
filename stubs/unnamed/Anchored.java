package unnamed;

/**
 * Stand-in for Compose runtime: RememberObserverHolder, a remembered value kept in a slot behind a
 * wrapper; searches for a value look through it.
 */
public final class Anchored {
    public final Object value;

    public Anchored(Object value) {
        this.value = value;
    }
}
