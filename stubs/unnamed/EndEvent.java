package unnamed;

/**
 * Stand-in for Compose runtime: the event that closes a recorded sequence.
 */
public final class EndEvent {
}
