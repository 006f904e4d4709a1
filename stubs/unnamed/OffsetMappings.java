package unnamed;

/**
 * Stand-in for Compose UI text: OffsetMapping.Identity, for shown text as long as the edited text.
 */
public final class OffsetMappings {
    public static final OffsetMapper IDENTITY = offset -> offset;

    private OffsetMappings() {
    }
}
