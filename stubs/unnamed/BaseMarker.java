package unnamed;

/**
 * Stand-in for Compose runtime: base of the composer's sentinel values.
 */
public abstract class BaseMarker extends nc {
}
