package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Small lambdas of HandlerRegistry merged into one class.
 *   2: the bounds provider of a bring-into-view request: gives the requested bounds (value).
 */
public final class HandlerAction implements Function0<Object> {
    public final int kind;
    public final Object value;

    public HandlerAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return value;
            default:
                throw new IllegalStateException("HandlerAction has no kind " + kind);
        }
    }
}
