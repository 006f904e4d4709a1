package unnamed;

/**
 * Stand-in for Compose foundation: Interaction, an event an interaction source emits (press,
 * focus, hover and their ends).
 */
public interface ChangeEvent {
}
