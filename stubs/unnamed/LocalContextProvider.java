package unnamed;

/**
 * Stand-in for Compose UI: LocalContext under the name some callers use; it is the same local as
 * AndroidLocals.context, which the host provides.
 */
public final class LocalContextProvider {
    public static final TextStyleKey CONTEXT = AndroidLocals.context;
    public static final TextStyleKey context = AndroidLocals.context;
    public static final TextStyleKey localContext = AndroidLocals.context;
    public static final TextStyleKey LOCAL_CONTEXT = AndroidLocals.context;
    public static final TextStyleKey b = AndroidLocals.context;

    private LocalContextProvider() {
    }
}
