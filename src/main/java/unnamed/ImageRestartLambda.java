/*
 * Stores the arguments of one ArrayUtils.TextBlock call so that call can be made again: the fields
 * are set once in the constructor, and invoke hands every one of them back, taking only the
 * Composer from its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ArrayUtils.TextBlock (Compose's Image): recomposes it with the same arguments.
 */
public final class ImageRestartLambda implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier2 modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public ImageRestartLambda(Painter painter, String contentDescription, Modifier2 modifier, Alignment alignment,
            ContentScale contentScale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 is ORed into the stored change flags on each rerun; defaults goes through as
        // stored, and the force argument is not read.
        ArrayUtils.TextBlock(painter, contentDescription, modifier, alignment, contentScale, alpha, (Composer) composer, changed | 1,
                defaults);
        return Unit.INSTANCE;
    }
}
