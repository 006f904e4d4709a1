package unnamed;

/**
 * Stand-in for Compose foundation text: Handle, the selection handle being dragged.
 */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
