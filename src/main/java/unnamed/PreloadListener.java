package unnamed;

/**
 * Told when a preloader has fetched new items.
 */
public interface PreloadListener {
    void onPreloaded();
}
