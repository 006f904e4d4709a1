package unnamed;

/**
 * Stand-in for Compose Material 3: LocalMinimumInteractiveComponentSize, 48 dp by default.
 */
public final class ProvidersKt {
    public static final TextStyleKey minimumSizeLocal = new TextStyleKey(() -> new DpValue(48.0F));

    private ProvidersKt() {
    }
}
