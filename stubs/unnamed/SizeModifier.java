package unnamed;

/**
 * Stand-in for Compose foundation: the size modifiers as the settings screens call them, taking
 * the first-commit Modifier type. Sizes are in dp; no layout engine reads them.
 */
public abstract class SizeModifier {
    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return Sizing.fillMaxWidth((Modifier2) modifier, fraction);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return Sizing.height((Modifier2) modifier, height);
    }

    /** Modifier.heightIn(min, max); bit 0 of mask leaves min unspecified, bit 1 max. */
    public static Modifier2 heightIn(Modifier modifier, float min, float max, int mask) {
        return ((Modifier2) modifier).then(new Modifier2.Element("heightIn",
                (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }
}
