package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * SmoothState's derived scroll flags: kind 0 is "can scroll back" (value above 0), kind 1 is
 * "can scroll forward" (value below the limit).
 */
public final class ScrollCallback implements Function0 {
    public final SmoothState state;
    public final int kind;

    public ScrollCallback(SmoothState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int value = this.state.width.readValue();
        if (this.kind == 0) {
            return Boolean.valueOf(value > 0);
        }
        return Boolean.valueOf(value < this.state.limit.readValue());
    }
}
