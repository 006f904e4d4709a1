package unnamed;

/**
 * Stand-in for Compose foundation: Modifier.verticalScroll(state), kept on the chain.
 */
public abstract class ScrollModifiers {
    public static Modifier2 verticalScroll(Modifier2 modifier, ScrollPosition state) {
        return modifier.then(new Modifier2.Element("verticalScroll", state));
    }
}
