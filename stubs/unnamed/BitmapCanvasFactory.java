package unnamed;

/**
 * Stand-in for Compose UI: the lerp of floats and the autofill hints of a content type.
 */
public final class BitmapCanvasFactory {
    private BitmapCanvasFactory() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static String[] autofillHints(StateInfo contentType) {
        return contentType.hints;
    }
}
