package unnamed;

import android.content.Context;

/**
 * Stand-in for Media3's codec adapter factory that the media-codec renderers (and the image
 * renderer's decoder factory) are built with; it keeps the application context.
 */
public final class CodecSelector {
    public final Context context;

    public CodecSelector(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
