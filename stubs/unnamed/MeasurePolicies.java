package unnamed;

/**
 * Stand-in for Compose foundation: the measure policy of Image.
 */
public abstract class MeasurePolicies {
    public static final MeasurePolicy IMAGE = new MeasurePolicy() {
        @Override
        public String toString() {
            return "ImageMeasurePolicy";
        }
    };
}
