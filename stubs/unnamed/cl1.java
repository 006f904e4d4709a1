package unnamed;

/**
 * Stand-in for Compose UI: the scope in which a layout measures its children.
 */
public interface cl1 {
}
