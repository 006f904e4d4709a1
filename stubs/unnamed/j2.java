package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

/**
 * Stand-in for AndroidX core's API 30 icon helper (IconCompat's Api30Impl).
 */
public final class j2 {
    private j2() {
    }

    public static Icon a(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
