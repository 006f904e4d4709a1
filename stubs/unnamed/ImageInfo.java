package unnamed;

/**
 * Stand-in for Compose UI semantics: the Role.Image marker of a node that shows an image.
 */
public final class ImageInfo {
    public static final ImageInfo IMAGE = new ImageInfo();
}
