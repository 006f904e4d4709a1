package unnamed;

/**
 * Stand-in for Compose UI: Painter, something Image can draw.
 */
public abstract class Painter {
}
