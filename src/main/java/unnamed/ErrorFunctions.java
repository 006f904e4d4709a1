package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas the player's error handling walks a failure with. Kind 7 steps a throwable to its
 * cause (the chain ends at null); kind 5 tells a missing message, which is skipped.
 */
public final class ErrorFunctions implements Function1 {
    public final int kind;

    public ErrorFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5:
                return obj == null;
            default: {
                Throwable throwable = (Throwable) obj;
                Throwable cause = throwable.getCause();
                // A throwable that is its own cause would loop forever.
                return cause == throwable ? null : cause;
            }
        }
    }
}
