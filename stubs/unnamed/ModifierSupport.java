package unnamed;

/**
 * Stand-in for Compose UI: materializing a modifier for a node (Composer.materialize), and the
 * rounded shape of source icon tiles.
 */
public final class ModifierSupport {
    public static final Shape ICON_SHAPE = Shapes.rounded(12.0F);

    private ModifierSupport() {
    }

    public static Modifier2 materialize(Composer composer, Modifier2 modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }
}
