package unnamed;

import android.view.WindowInsets;

/**
 * Stand-in for AndroidX core: WindowInsetsCompat.BuilderImpl29, a WindowInsetsCompat builder over
 * the platform WindowInsets.Builder. Typed insets are kept by type until getResources (build)
 * applies them; the API 30 builder (InsetsNodeDelegate) sets them on the platform builder at once.
 */
public class InsetsNode extends StyleBuilderBase {
    public final WindowInsets.Builder builder;

    public InsetsNode() {
        this.builder = new WindowInsets.Builder();
    }

    public InsetsNode(InsetsHost insets) {
        super(insets);
        WindowInsets platform = insets.toWindowInsets();
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    /** setInsets(typeMask, insets). */
    public void applyInsets(int typeMask, WindowInsets2 insets) {
        setEntriesForFlags(typeMask, insets);
    }

    /** build(): the kept typed insets applied, then the platform insets wrapped. */
    @Override
    public InsetsHost getResources() {
        applyEntries();
        return InsetsHost.toCompat(builder.build(), null);
    }

    /** setStableInsets. */
    @Override
    public void updateEntry(WindowInsets2 entry) {
        builder.setStableInsets(entry.toPlatformInsets());
    }

    /** setSystemWindowInsets. */
    @Override
    public void renderEntry(WindowInsets2 entry) {
        builder.setSystemWindowInsets(entry.toPlatformInsets());
    }

    @Override
    public void onStart(WindowInsets2 value) {
        builder.setSystemGestureInsets(value.toPlatformInsets());
    }

    @Override
    public void onEnd(WindowInsets2 value) {
        builder.setMandatorySystemGestureInsets(value.toPlatformInsets());
    }

    @Override
    public void onCenter(WindowInsets2 value) {
        builder.setTappableElementInsets(value.toPlatformInsets());
    }
}
