package unnamed;

/**
 * Stand-in for Compose UI: Alignment.
 */
public final class Alignments {
    private Alignments() {
    }

    /** Alignment.Vertical: the offset of a child of the given size in the available space. */
    public interface Vertical {
        int align(int size, int space);
    }
}
