package unnamed;

/**
 * Stand-in for Compose Material 3: ShapeKeyTokens resolved against the theme's shapes. The
 * launcher has no Material shape scheme; every key resolves to Material's extra-small shape,
 * corners of 4 dp.
 */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static Shape resolve(Object key, Composer composer) {
        return Shapes.rounded(4.0F);
    }
}
