package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers for Kotlin-style results: a value, or a kotlin.Result.Failure holding what was thrown.
 */
public abstract class ResultUtils {
    /** The cause of a failed result, or null when the result holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }

    /** Rethrows the cause of a failed result; a value returns normally. */
    public static void throwOnFailure(Object result) {
        Throwable cause = exceptionOrNull(result);
        if (cause != null) {
            throw ResultUtils.<RuntimeException>sneakyThrow(cause);
        }
    }

    /** kotlin.Result's failure form, as resumeWith expects it. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // Kotlin has no checked exceptions: the cause is rethrown as it is, undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
