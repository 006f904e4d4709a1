package unnamed;

/**
 * Stand-in for Compose UI: Alignment of content in a box.
 */
public interface Alignment {
}
