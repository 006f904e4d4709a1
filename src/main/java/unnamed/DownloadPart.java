package unnamed;

/**
 * One part of a download pair.
 */
public interface DownloadPart {
}
