package unnamed;

/**
 * Stand-in for Compose foundation's KeyboardActions: what the IME actions of a text field run.
 */
public final class KeyboardActionSet {
}
