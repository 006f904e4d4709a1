package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Retry buttons, by kind: 5 bumps the folder browser's reload counter, so the listing that is
 * keyed by it runs again; 10 (the torrent download dialog) drops the failed start and its message,
 * so the folder and start buttons come back.
 */
public final class RetryAction implements ClickAction, Function0 {
    public final int kind;
    public final n22 counter;
    public final StateHolder downloading;
    public final StateHolder message;

    public RetryAction(int kind, n22 counter) {
        this.kind = kind;
        this.counter = counter;
        this.downloading = null;
        this.message = null;
    }

    public RetryAction(StateHolder downloading, StateHolder message, int kind) {
        this.kind = kind;
        this.counter = null;
        this.downloading = downloading;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        if (kind == 10) {
            downloading.setValue(Boolean.FALSE);
            message.setValue("");
            return Unit.INSTANCE;
        }
        counter.setIntValue(counter.g() + 1);
        return Unit.INSTANCE;
    }
}
