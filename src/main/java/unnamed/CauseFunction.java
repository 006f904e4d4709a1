package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Step function of a throwable's cause chain (kind 6, used by SmbDataSource.wrapError): a
 * throwable maps to its cause, and the chain ends where the cause is null.
 */
public final class CauseFunction implements Function1 {
    public final int kind;

    public CauseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Throwable cause = throwable.getCause();
        // A throwable that is its own cause would loop forever.
        return cause == throwable ? null : cause;
    }
}
