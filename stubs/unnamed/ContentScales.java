package unnamed;

/**
 * Stand-in for Compose UI: the ContentScale values used.
 */
public abstract class ContentScales {
    public static final ContentScale FIT = new ContentScale() {
        @Override
        public String toString() {
            return "Fit";
        }
    };
    /** Crop: fills the bounds, keeping the aspect ratio and cutting off what overflows. */
    public static final ContentScale FILL = new ContentScale() {
        @Override
        public String toString() {
            return "Crop";
        }
    };
}
