package unnamed;

/**
 * Stand-in for Compose foundation: PressInteraction.Press, a press that has started; a
 * CloseEvent or DecrementEvent for the same press ends it.
 */
public final class IncrementEvent implements ChangeEvent {
}
