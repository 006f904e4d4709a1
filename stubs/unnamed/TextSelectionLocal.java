package unnamed;

/**
 * Stand-in for Compose foundation: LocalTextSelectionColors; the default is Compose's blue
 * (handle 0xFF4286F4, background the same at 0x66 alpha).
 */
public final class TextSelectionLocal {
    public static final TextStyleKey local = new TextStyleKey(
            () -> new SelectionColors(CommonUtils.colorOf(0xFF4286F4L), CommonUtils.colorOf(0x664286F4L)));

    private TextSelectionLocal() {
    }
}
