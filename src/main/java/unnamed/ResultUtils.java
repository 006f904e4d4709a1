package unnamed;

/**
 * Helpers for Kotlin-style results: a value, or an ErrorResult holding what was thrown.
 */
public abstract class ResultUtils {
    /** The cause of a failed result, or null when the result holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ErrorResult) {
            return ((ErrorResult) result).cause;
        }
        return null;
    }
}
