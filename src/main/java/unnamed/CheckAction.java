/*
 * Click handler that calls onCheck only while checking is false. checking is captured when the
 * handler is built, so the button needs a new instance whenever the running state changes.
 */
package unnamed;

import kotlin.Unit;

/**
 * The "check all publications" button (kind 0): starts a check unless one is already running.
 */
public final class CheckAction implements ClickAction {
    public final boolean checking;
    public final ClickAction onCheck;
    public final int kind;

    public CheckAction(boolean checking, ClickAction onCheck, int kind) {
        this.checking = checking;
        this.onCheck = onCheck;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (!checking) {
                    onCheck.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Only kind 0 is handled, and any other kind throws.
                throw new IllegalStateException("Unknown check action kind " + kind);
        }
    }
}
