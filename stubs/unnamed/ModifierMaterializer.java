package unnamed;

/**
 * Stand-in for Compose UI: ComposedModifier's materialize, for callers holding the first-commit
 * Modifier type.
 */
public abstract class ModifierMaterializer {
    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return UiHelpers.materializeModifier(composer, (Modifier2) modifier);
    }

    public static Modifier2 withModifier(Composer composer, Modifier2 modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }
}
