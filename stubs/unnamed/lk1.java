package unnamed;

/**
 * Stand-in for Compose Material3: LocalMotionScheme under its shrunk name (a: the local, default
 * the standard scheme).
 */
public final class lk1 {
    public static final TextStyleKey a = new TextStyleKey(yq1::new);

    private lk1() {
    }
}
