package unnamed;

/**
 * Stand-in for Compose runtime: CompositionLocalMap, the locals at a position; LocalMap is the
 * composer's own.
 */
public interface CompositionLocalMap {
}
