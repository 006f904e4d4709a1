package unnamed;

/**
 * Stand-in for Compose foundation text: SelectionHandleAnchor, which side of the handle points
 * at its position.
 */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
