package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw handlers of the home under the raised side list (kind 0) and of the list itself (kind 1):
 * the content is drawn scaled by fraction as dragState's progress moves. The stand-in draws no
 * transforms, so only the content is drawn; the values stay for the view layer.
 */
public final class ScaleStep implements Function1 {
    public final float fraction;
    public final ValueProvider dragState;
    public final int kind;

    public ScaleStep(float fraction, ValueProvider dragState) {
        this(dragState, fraction, 0);
    }

    public ScaleStep(ValueProvider dragState, float fraction, int kind) {
        this.fraction = fraction;
        this.dragState = dragState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
