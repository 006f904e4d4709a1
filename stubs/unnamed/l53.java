package unnamed;

/**
 * Stand-in for Compose material: LocalTextStyle under its shrunk name (a: the local, default an
 * unspecified style).
 */
public final class l53 {
    public static final TextStyleKey a = new TextStyleKey(() -> f63.DEFAULT);

    private l53() {
    }
}
