package unnamed;

/**
 * Stand-in for Compose foundation: makes the chain a focus group, so that focus moves into its
 * children as one block (kept on the chain).
 */
public abstract class ModifierChains {
    public static Modifier2 decorate(Modifier2 modifier) {
        return modifier.then(new Modifier2.Element("focusGroup"));
    }
}
