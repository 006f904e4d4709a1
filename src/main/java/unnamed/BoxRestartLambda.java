/*
 * Rebuilds the surface layout from the modifier, alignment, content and changed flags it captured
 * when built; invoke reads only its composer argument, and neither force nor kind changes what it
 * does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ArrayUtils.SurfaceLayout: recomposes it with the same arguments. Kind 2 is
 * the only kind used.
 */
public final class BoxRestartLambda implements Function2 {
    public final Modifier2 modifier;
    public final Alignment alignment;
    public final ComposableLambda2 content;
    public final int changed;
    public final int kind;

    public BoxRestartLambda(Modifier2 modifier, Alignment alignment, ComposableLambda2 content, int changed, int kind) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The changed flags are passed with their lowest bit set on every restart call, whatever
        // they held when captured.
        ArrayUtils.SurfaceLayout(modifier, alignment, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
