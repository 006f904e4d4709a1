package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps over a failure's cause chain: kind 15 steps a throwable to its cause (null ends the
 * chain), kind 16 gives a throwable's message, which may be null.
 */
public final class ErrorMappers implements Function1 {
    public final int kind;

    public ErrorMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        switch (this.kind) {
            case 16:
                return throwable.getMessage();
            default: {
                Throwable cause = throwable.getCause();
                // A throwable that is its own cause would loop forever.
                return cause == throwable ? null : cause;
            }
        }
    }
}
