package unnamed;

/**
 * Stand-in for AndroidX lifecycle-runtime-compose: LocalLifecycleOwner, the LifecycleOwner of the
 * composition, which its host provides. owner and LOCAL_LIFECYCLE_OWNER are the same local.
 */
public final class LifecycleLocals {
    public static final TextStyleKey owner = new TextStyleKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
    public static final TextStyleKey LOCAL_LIFECYCLE_OWNER = owner;

    private LifecycleLocals() {
    }
}
