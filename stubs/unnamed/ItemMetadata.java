package unnamed;

/**
 * Stand-in for Media3's MediaMetadata: what the controls show for an item.
 */
public final class ItemMetadata {
    public final CharSequence title;

    public ItemMetadata(MetadataBuilder builder) {
        this.title = builder.title;
    }
}
