package unnamed;

/**
 * Argument checks of the HTML selector parser (jsoup's Validate), which throw
 * IllegalArgumentException.
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    /** The launcher's home rows under the name FileListPanel calls (FileListUi.homeRows). */
    public static void renderBreadcrumb(TorrentInfo state, kotlin.jvm.functions.Function1 onOpen, ComposableLambda2 tile,
            String path, Composer composer, int changed) {
        FileListUi.homeRows(state, onOpen, tile, path, composer, changed);
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
