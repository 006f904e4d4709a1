package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The source icons loaded in this process: bitmaps by the address they were loaded from (at most
 * 8 MB of pixels), and the icon address found for each item's page, so the page is looked up once.
 */
public final class IconCache {
    public static final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    public static final ConcurrentHashMap<String, String> pageIcons = new ConcurrentHashMap<>();

    private IconCache() {
    }
}
