package unnamed;

/**
 * Stand-in for Compose foundation: Modifier.wrapContentSize(), the element that lets content keep
 * its own size (no layout engine reads it).
 */
public abstract class ModifierExtras {
    public static Modifier2 wrapped(Modifier2 modifier) {
        return modifier.then(new Modifier2.Element("wrapContentSize"));
    }
}
