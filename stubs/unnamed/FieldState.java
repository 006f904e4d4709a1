package unnamed;

/**
 * Stand-in for Compose Material 3: the label animation state of a text field decoration; 0 with
 * the label inside the field, 1 with it moved to the border.
 */
public final class FieldState {
    public final ObservableState labelProgress = new ObservableState(0.0f, null);
}
