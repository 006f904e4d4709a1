package unnamed;

/**
 * Stand-in for Compose UI: BitmapPainter over an image bitmap; size is width high, height low.
 */
public final class BitmapPainter extends Painter {
    public final BitmapHolder image;
    public final long size;
    public int filterQuality;

    public BitmapPainter(BitmapHolder image, long size) {
        this.image = image;
        this.size = size;
    }
}
