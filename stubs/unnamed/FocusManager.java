package unnamed;

/**
 * Stand-in for Compose UI's FocusManager, the object that moves focus between focusable nodes.
 */
public interface FocusManager {
}
