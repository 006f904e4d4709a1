package unnamed;

/**
 * Shrunk name of the shared object that ExtractorTrackOutputs hands to each SwitchingTrackOutput
 * (its owner); the outputs only check that it is there. rm.a is the one instance.
 */
public final class rm {
    public static final rm a = new rm();

    private rm() {
    }
}
