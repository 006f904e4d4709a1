package unnamed;

/**
 * Stand-in for Compose runtime: the key of a composition-local value.
 */
public abstract class ValueKey {
}
