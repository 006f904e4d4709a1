package unnamed;

/**
 * One entry of media metadata (Media3's Metadata.Entry): the format and bytes of metadata it
 * wraps, and what it adds to the item's MediaMetadata; by default it wraps none and adds nothing.
 */
public interface Descriptor {
    default DescriptorExtra getFormat() {
        return null;
    }

    default byte[] getData() {
        return null;
    }

    default void writeTo(MetadataBuilder builder) {
    }
}
