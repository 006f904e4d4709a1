package unnamed;

/**
 * Stand-in for Compose foundation: scroll or layout orientation.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
