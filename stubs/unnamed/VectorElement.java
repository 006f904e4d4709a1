package unnamed;

/**
 * Stand-in for Compose UI vector graphics: a node of a vector image, a group or a path.
 */
public interface VectorElement {
}
