package unnamed;

/**
 * Stand-in for Compose foundation and UI: Arrangement.Top and nested scrolling, kept on the
 * modifier chain (no scrolling engine is rebuilt).
 */
public abstract class LayoutKit {
    public static final Arrangements top = Arrangements.TOP;

    /** rememberNestedScrollInteropConnection: one connection per call position. */
    public static Object rememberNestedScroll(Composer composer) {
        Object connection = composer.rememberedValue();
        if (connection == ComposeEmpty.EMPTY) {
            connection = new Object();
            composer.updateRememberedValue(connection);
        }
        return connection;
    }

    public static Modifier2 nestedScroll(Modifier2 modifier, Object connection) {
        return modifier.then(new Modifier2.Element("nestedScroll", connection));
    }
}
