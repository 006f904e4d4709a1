package unnamed;

/**
 * Stand-in for Compose material: LocalContentColor under its shrunk name (a: the local, default
 * black).
 */
public final class py {
    public static final TextStyleKey a = new TextStyleKey(() -> new TimeConstants(CommonUtils.colorOf(0xFF000000L)));

    private py() {
    }
}
