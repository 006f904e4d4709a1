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

    /** lazy(LazyThreadSafetyMode.NONE, initializer): the value is made on the first read. */
    public static kotlin.Lazy C(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }
}
