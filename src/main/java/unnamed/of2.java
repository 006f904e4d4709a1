package unnamed;

/**
 * Shrunk helper of TypedHolder.updateValues, called when the holder has a keyed entry: keyed
 * entries are not compared, and the caller keeps its old values, so nothing is checked here.
 */
public final class of2 {
    private of2() {
    }

    public static void d() {
    }
}
