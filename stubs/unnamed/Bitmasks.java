package unnamed;

/**
 * Stand-in for androidx.collection's shared control words of an empty scatter table: one group
 * whose slots are all marked empty (0x80), followed by the end-of-table sentinel (0xFF).
 */
public final class Bitmasks {
    public static final long[] EMPTY = {0x80808080808080FFL, -1L};

    private Bitmasks() {
    }
}
