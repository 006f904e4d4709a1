package unnamed;

/**
 * Stand-in for Compose foundation: Modifier.background(color, shape); the packed colour and the
 * shape are kept on the chain (nothing is drawn).
 */
public abstract class BackgroundModifier {
    public static Modifier2 background(Modifier modifier, long color, Shape shape) {
        return ((Modifier2) modifier).then(new Modifier2.Element("background", color, shape));
    }
}
