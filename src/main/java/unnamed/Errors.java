package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/**
 * One-argument actions under a shrunk name, by kind. Kind 29 shuts down the executor service
 * that a loader no longer needs.
 */
public final class Errors implements Consumer {
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 29:
                ((ExecutorService) value).shutdown();
                return;
            default:
                throw new IllegalStateException("Errors kind " + this.kind);
        }
    }
}
