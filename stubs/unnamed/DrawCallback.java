package unnamed;

/**
 * Stand-in for Compose foundation text: OffsetProvider, which gives the current position of a
 * handle (two float bit patterns, x high, y low).
 */
public interface DrawCallback {
    long position();
}
