package unnamed;

/**
 * Stand-in for a Compose slider's state as its semantics and content read it: delegate holds the
 * current position as a fraction of the range (0 to 1).
 */
public final class ProgressSource {
    public final Fraction delegate = new Fraction();

    public static final class Fraction {
        public float progress;

        public final float getProgress() {
            return progress;
        }
    }
}
