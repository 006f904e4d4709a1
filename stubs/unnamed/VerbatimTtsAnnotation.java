package unnamed;

/**
 * Stand-in for Compose UI text: VerbatimTtsAnnotation, text that speech reads out as written.
 */
public final class VerbatimTtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }
}
