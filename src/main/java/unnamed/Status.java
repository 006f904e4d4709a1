package unnamed;

/**
 * Outcome of waiting for a press to end (IdleStatus: the gesture was cancelled).
 */
public abstract class Status {
}
