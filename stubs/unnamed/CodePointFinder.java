package unnamed;

/**
 * Stand-in for Compose foundation text: the emoji-aware break finder that deleting a character
 * consults before stepping back one code point.
 */
public interface CodePointFinder {
    /** Start of the character cluster that holds offset, or a negative value when unknown. */
    int findStart(String text, int offset);
}
