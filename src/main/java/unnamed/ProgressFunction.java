package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The cache settings sliders' change callback: stores the chosen value in the int state. kind 1
 * is the buffer size (MB), 2 the preload share (percent); both store the value as given.
 */
public final class ProgressFunction implements Function1 {
    public final int kind;
    public final IntState state;

    public ProgressFunction(int kind, IntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setIntValue(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
