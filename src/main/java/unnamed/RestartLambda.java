/*
 * Re-runs a launcher composable when the composer asks for a restart, choosing the target by kind
 * and passing it the captured arguments plus the current composer. Bit 0 is added to the saved
 * changed mask before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of launcher composables: run the composable again with the same arguments.
 * Kind 7: LauncherTheme.applyLauncherTheme; kind 10: NovaHelpers.renderTrackerSettings.
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The caller's changed mask from the moment this restart block was made, handed back to the
     * target.
     */
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * For one-argument targets such as kind 10; second and third stay null and are never read
     * there.
     */
    public RestartLambda(Object first, int changed, int kind) {
        this(first, null, null, changed, kind);
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 forces the body to run again.
        int flags = this.changed | 1;
        switch (this.kind) {
            case 7:
                LauncherTheme.applyLauncherTheme((ThemeMode) first, (LauncherSettings) second, (ComposableLambda2) third, (Composer) composer, flags);
                break;
            case 10:
                NovaHelpers.renderTrackerSettings((ClickAction) first, (Composer) composer, flags);
                break;
            default:
                // A kind with no target here is a wiring error, so it fails at once rather than
                // skipping the recomposition.
                throw new IllegalStateException("Unknown restart kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
