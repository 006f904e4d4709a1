package unnamed;

/**
 * Stand-in for Compose runtime: the event that opens a recorded sequence.
 */
public final class StartEvent {
}
