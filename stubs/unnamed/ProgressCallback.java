package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's SetProgress semantics action of a slider: moves the slider to the given
 * fraction (kept within 0 to 1) and reports that it was handled.
 */
public final class ProgressCallback implements Function1 {
    public final ProgressSource state;
    public final int kind;

    public ProgressCallback(ProgressSource state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        float value = ((Number) target).floatValue();
        this.state.delegate.progress = Math.max(0.0f, Math.min(1.0f, value));
        return Boolean.TRUE;
    }
}
