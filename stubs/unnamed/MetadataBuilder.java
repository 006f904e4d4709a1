package unnamed;

/**
 * Stand-in for Media3's MediaMetadata.Builder: the display title of an item.
 */
public final class MetadataBuilder {
    public CharSequence title;
}
