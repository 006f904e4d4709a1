package unnamed;

/**
 * Stand-in for Compose foundation: the measure result of a row whose children share one vertical
 * alignment.
 */
public final class RowLayoutPolicy {
    public final Alignments.Vertical alignment;

    public RowLayoutPolicy(Alignments.Vertical alignment) {
        this.alignment = alignment;
    }
}
