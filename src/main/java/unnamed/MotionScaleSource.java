package unnamed;

/**
 * Adds no members of its own to MetadataEntry.
 */
public interface MotionScaleSource extends MetadataEntry {
}
