package unnamed;

/**
 * Stand-in for Compose foundation: an interaction that starts and stays until ended
 * (FocusInteraction.Focus); the PassThroughHolder that carries it ends it.
 */
public final class EventSource implements ChangeEvent {
}
