package unnamed;

/**
 * An icon shown beside the support card: the image and its size in pixels.
 */
public final class IconSpec {
    public final ImageData image;
    public final int sizePx;

    public IconSpec(ImageData image, int sizePx) {
        this.image = image;
        this.sizePx = sizePx;
    }
}
