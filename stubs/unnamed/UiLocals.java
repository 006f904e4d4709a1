package unnamed;

/**
 * Stand-in for Compose UI's platform composition locals, under the names the callers use.
 * density is LocalDensity (CompositionLocals.LocalDensity).
 */
public final class UiLocals {
    public static final TextStyleKey density = CompositionLocals.LocalDensity;
    /** LocalLayoutDirection; left to right unless a provider says otherwise. */
    public static final TextStyleKey LOCAL_DENSITY = density;
    /** LocalFocusManager and LocalSoftwareKeyboardController, which the host (ComposeView) provides. */
    public static final TextStyleKey LOCAL_FOCUS = new TextStyleKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalFocusManager not present");
    });
    public static final TextStyleKey LOCAL_KEYBOARD = new TextStyleKey(() -> null);
    public static final TextStyleKey directionLocal = new TextStyleKey(() -> LayoutDirection.Ltr);

    private UiLocals() {
    }
}
