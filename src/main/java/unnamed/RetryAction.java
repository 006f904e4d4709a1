package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Retry buttons, by kind: 5 bumps the folder browser's reload counter, so the listing that is
 * keyed by it runs again.
 */
public final class RetryAction implements ClickAction, Function0 {
    public final int kind;
    public final n22 counter;

    public RetryAction(int kind, n22 counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        counter.setIntValue(counter.g() + 1);
        return Unit.INSTANCE;
    }
}
