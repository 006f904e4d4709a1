package unnamed;

/**
 * Shrunk name of a media extractor (Media3 Extractor).
 */
public interface ii0 {
}
