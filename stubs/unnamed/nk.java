package unnamed;

/**
 * Stand-in for Compose UI modifier factories kept under their shrunk name.
 */
public final class nk {
    private nk() {
    }

    /** Modifier.layout(measure): the layout lambda wraps the measurement of the element. */
    public static Modifier2 delayed(Modifier2 modifier, Object measure) {
        return modifier.then(new Modifier2.Element("layout", measure));
    }
}
