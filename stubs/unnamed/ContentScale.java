package unnamed;

/**
 * Stand-in for Compose UI: ContentScale, how an image is scaled into its bounds.
 */
public interface ContentScale {
}
