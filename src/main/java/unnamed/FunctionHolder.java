package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas, one per kind:
 *   15: a lazy item's DisposableEffect, which drops the item's cached content on dispose.
 *   29: SmoothState's scroll delta consumer: moves the scroll value by the delta within
 *       [0, limit] and returns the part used (the whole delta while not at an edge).
 */
public final class FunctionHolder implements Function1 {
    public final int kind;
    public final Object target;

    public FunctionHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 29: {
                SmoothState state = (SmoothState) this.target;
                float delta = ((Float) arg).floatValue();
                int value = state.width.readValue();
                // The fraction left over from earlier deltas is added so that slow drags still move.
                float absolute = value + delta + state.progress;
                float clamped = Math.max(0f, Math.min(absolute, (float) state.limit.readValue()));
                boolean hitEdge = absolute != clamped;
                float consumed = clamped - value;
                int whole = Math.round(consumed);
                state.width.writeValue(value + whole);
                state.progress = consumed - whole;
                return Float.valueOf(hitEdge ? consumed : delta);
            }
            case 15: {
                // A lazy item's DisposableEffect(key): when the item leaves, its cached content
                // is dropped.
                KeyState state = (KeyState) this.target;
                return new androidx.compose.runtime.DisposableEffectResult(() -> {
                    state.content = null;
                    return kotlin.Unit.INSTANCE;
                });
            }
            default:
                throw new IllegalStateException("FunctionHolder kind " + this.kind);
        }
    }
}
