package unnamed;

/**
 * Stand-in for Media3's Metadata.Entry: one entry of a track's metadata.
 */
public interface MetadataEntry {
}
