package unnamed;

/**
 * Stand-in for Compose UI's Android composition locals: LocalContext and LocalView. The host that
 * composes (ComposeView) provides them; reading one outside such a host fails as in Compose.
 */
public final class AndroidLocals {
    public static final TextStyleKey context = new TextStyleKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final TextStyleKey LOCAL_VIEW = new TextStyleKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private AndroidLocals() {
    }
}
