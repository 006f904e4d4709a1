package unnamed;

/**
 * What the emoji index knows of one emoji; bit 0x4 of c marks an emoji that the system font
 * should draw itself (no span is added for it).
 */
public final class ng3 {
    public int c;
}
