package unnamed;

/**
 * Stand-in for Compose UI graphics: Brush, the base of solid-color and gradient brushes.
 */
public abstract class Brush {
}
