package unnamed;

/**
 * Stand-in for Compose UI: the lerp of floats and the autofill hints of a content type; also the
 * launcher's check of a link it opens (resolveUrl); create is Compose's Canvas(imageBitmap).
 */
public final class BitmapCanvasFactory {
    private BitmapCanvasFactory() {
    }

    /** Arrangement.Top under the name FileListPanel reads (the shrunk build merged it here). */
    public static final Arrangements topStart = Arrangements.TOP;

    /** Compose's TextPaint.setAlpha(Float): a NaN alpha leaves the paint as it is. */
    public static void setAlpha(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(alpha, 1.0f)) * 255.0f));
        }
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static String[] autofillHints(StateInfo contentType) {
        return contentType.hints;
    }

    /** The link itself when it is an absolute http(s) URL with a host, else null (nothing is opened). */
    public static String resolveUrl(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        String scheme = uri.getScheme();
        boolean web = "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
        return web && uri.getHost() != null && !uri.getHost().isEmpty() ? url : null;
    }

    /** Compose's Canvas(imageBitmap): a canvas drawing into the bitmap. */
    public static CanvasHandle create(BitmapHolder bitmap) {
        return new CanvasHandle(new android.graphics.Canvas(bitmap.bitmap));
    }
}
