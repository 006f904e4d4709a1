package unnamed;

/**
 * Stand-in for Compose UI: Alignment.Horizontal, the offset of a child of the given width in the
 * available width (mirrored for right-to-left layouts).
 */
public interface HorizontalAlign {
    int align(int size, int space, boolean rightToLeft);
}
