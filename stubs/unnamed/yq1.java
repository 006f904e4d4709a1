package unnamed;

/**
 * Stand-in for Compose Material3: MotionScheme under its shrunk name, the standard scheme. Its
 * specs are the same for every instance, so they are static: b..d the spatial springs (default,
 * fast, slow; a little bounce) and e..g the effects springs (default, fast, slow; none). The
 * stand-in keeps the values; nothing animates.
 */
public final class yq1 {
    public static final AnimSpec b = new AnimSpec(0.9F, 700.0F, null);
    public static final AnimSpec c = new AnimSpec(0.9F, 1400.0F, null);
    public static final AnimSpec d = new AnimSpec(0.9F, 300.0F, null);
    public static final AnimSpec e = new AnimSpec(1.0F, 1600.0F, null);
    public static final AnimSpec f = new AnimSpec(1.0F, 3800.0F, null);
    public static final AnimSpec g = new AnimSpec(1.0F, 800.0F, null);
}
