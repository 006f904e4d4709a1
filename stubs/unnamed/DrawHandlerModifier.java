/*
 * Only holds the block; unlike Compose, never draws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: Modifier.drawWithContent; keeps the draw block.
 */
public final class DrawHandlerModifier implements Modifier2 {
    public final Function1 onDraw;

    public DrawHandlerModifier(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawHandlerModifier && ((DrawHandlerModifier) other).onDraw.equals(onDraw);
    }

    @Override
    public int hashCode() {
        return onDraw.hashCode();
    }
}
