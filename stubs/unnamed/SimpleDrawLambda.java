package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: a recorded draw block that draws only the content (kind 3: a
 * border with nothing to draw).
 */
public final class SimpleDrawLambda implements Function1 {
    public final int kind;

    public SimpleDrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawLambda.drawContent(scope);
        return Unit.INSTANCE;
    }
}
