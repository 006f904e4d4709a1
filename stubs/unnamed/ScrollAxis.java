package unnamed;

/**
 * Stand-in for Compose foundation: Orientation.
 */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
