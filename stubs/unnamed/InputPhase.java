package unnamed;

/**
 * Stand-in for Compose Material3: the phases of a text field decoration that its label and
 * placeholder animate between.
 */
public enum InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
