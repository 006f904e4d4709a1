package unnamed;

/**
 * Stand-in for Compose runtime: the key of a composition-local value.
 */
public abstract class ValueKey {
    /** The value consumers get where no provider gives one. */
    public Object defaultValue() {
        return null;
    }
}
