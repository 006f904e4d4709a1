package unnamed;

/**
 * Stand-in for Compose foundation size modifiers, kept on the chain (no layout engine reads
 * them).
 */
public final class SizeModifiers {
    /** Material's IconDefaultSizeModifier: icon slots at least 48 dp square. */
    public static final Modifier2 ICON_DEFAULT_SIZE = minSize(ColumnSpec.INSTANCE, 48.0F, 48.0F, 0);

    private SizeModifiers() {
    }

    /** Modifier.wrapContentHeight(): content of its own height, centred. */
    public static Modifier2 wrapSize(Modifier2 modifier) {
        return modifier.then(new Modifier2.Element("wrapContentHeight"));
    }

    /** Modifier.defaultMinSize(minWidth, minHeight); mask bits 1 and 2 leave a bound unset (NaN). */
    public static Modifier2 minSize(Modifier2 modifier, float minWidth, float minHeight, int mask) {
        return modifier.then(new Modifier2.Element("defaultMinSize", (mask & 1) != 0 ? Float.NaN : minWidth,
                (mask & 2) != 0 ? Float.NaN : minHeight));
    }
}
