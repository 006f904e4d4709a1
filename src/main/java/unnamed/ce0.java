package unnamed;

/**
 * The callback that the emoji processor hands each emoji found in a text to (handleEmoji), and
 * that finally returns what it built (getResult).
 */
public interface ce0 {
    /** Handles the emoji at start..end; returning false stops the scan. */
    boolean d(CharSequence charSequence, int start, int end, ng3 metadata);

    Object b();
}
