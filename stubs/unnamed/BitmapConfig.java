package unnamed;

/**
 * Stand-in for Compose UI graphics: ImageBitmapConfig, a bitmap config by id (0 Argb8888,
 * 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu).
 */
public final class BitmapConfig {
    public final int id;

    public BitmapConfig(int id) {
        this.id = id;
    }
}
