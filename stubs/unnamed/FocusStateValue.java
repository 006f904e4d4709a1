package unnamed;

/**
 * Stand-in for Compose UI's FocusState.
 */
public interface FocusStateValue {
    boolean isFocused();
}
