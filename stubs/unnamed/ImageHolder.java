package unnamed;

/**
 * Stand-in for Compose: a remembered holder of the background image drawn behind content.
 */
public final class ImageHolder {
    public ImageData image;
}
