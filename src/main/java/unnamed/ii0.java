package unnamed;

/**
 * Shrunk name of a media extractor (Media3 Extractor).
 */
public interface ii0 {
    /** init: binds the extractor to the output it writes its tracks to. */
    void g(li0 output);

    /** seek: the next read starts at byte position, for timeUs. */
    void e(long position, long timeUs);
}
