package unnamed;

/**
 * Stand-in for Compose UI: ComposeUiNode.Companion under its shrunk name. The decompiled callers
 * only touch the instance u before reading the node factory and setters, which are dw's.
 */
public final class ew {
    public static final ew u = new ew();

    private ew() {
    }
}
