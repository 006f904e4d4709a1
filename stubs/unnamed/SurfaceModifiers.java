package unnamed;

/**
 * Stand-in for Compose Material: the surface modifier, the content clipped to the shape over
 * the given colour.
 */
public abstract class SurfaceModifiers {
    public static Modifier2 surface(Modifier2 modifier, long color, Shape shape, Composer composer, int changed) {
        return BackgroundModifier.background(modifier.then(new Modifier2.Element("clip", shape)), color, shape);
    }
}
