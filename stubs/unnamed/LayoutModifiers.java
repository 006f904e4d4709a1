package unnamed;

/**
 * Stand-in for Compose UI: Modifier.layout(measure); the measure block is kept on the chain,
 * as no layout engine runs it.
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier2 layout(Modifier2 modifier, Object measure) {
        return modifier.then(new Modifier2.Element("layout", measure));
    }
}
