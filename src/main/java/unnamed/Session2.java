package unnamed;

/**
 * The session an ActivityTracker is attached to; none until one is set.
 */
public final class Session2 {
}
