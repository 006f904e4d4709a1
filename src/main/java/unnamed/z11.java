package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared helpers kept under one shrunk name.
 */
public final class z11 {
    /** Compose's RectangleShape. */
    public static final Shape M = Shape.RECTANGLE;

    private z11() {
    }

    /** CoroutineContext.plus: the elements of both, those of second replacing same-key ones of first. */
    public static CoroutineContext J(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Composer.materializeModifier: the modifier with its composed parts resolved for this position. */
    public static Modifier2 H(Composer composer, Modifier2 modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }
}
