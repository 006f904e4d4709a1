package unnamed;

/**
 * Stand-in for Compose UI: LocalContext, the Context of the host view. The host provides it; as in
 * Compose, reading it without a provider is an error.
 */
public final class LocalContextProvider {
    public static final TextStyleKey CONTEXT = new TextStyleKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private LocalContextProvider() {
    }
}
