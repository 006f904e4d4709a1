package unnamed;

/**
 * Stand-in for Media3's Metadata.Entry: one entry of a track's metadata, with the format and bytes
 * of metadata it wraps and what it adds to the item's MediaMetadata; by default it wraps none and
 * adds nothing.
 */
public interface MetadataEntry {
    default DescriptorExtra getFormat() {
        return null;
    }

    default byte[] getData() {
        return null;
    }

    default void writeTo(MetadataBuilder builder) {
    }
}
