package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: Modifier.drawBehind; keeps the draw block (no drawing is rebuilt).
 */
public final class DrawBehindModifier implements Modifier2 {
    public final Function1 onDraw;

    public DrawBehindModifier(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBehindModifier && ((DrawBehindModifier) other).onDraw.equals(onDraw);
    }

    @Override
    public int hashCode() {
        return onDraw.hashCode();
    }
}
