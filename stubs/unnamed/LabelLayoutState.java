package unnamed;

/**
 * Stand-in for Compose Material3: the scope a text field's label composable is called in
 * (TextFieldLabelScope), remembered by the decoration.
 */
public final class LabelLayoutState {
}
