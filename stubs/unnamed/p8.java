package unnamed;

/**
 * Stand-in for Compose UI text under a shrunk name: the holder the font span callback reads the
 * paragraph intrinsics (b) from.
 */
public final class p8 {
    public Object b;
}
