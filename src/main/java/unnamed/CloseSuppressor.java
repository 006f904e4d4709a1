package unnamed;

/**
 * Kotlin's closeFinally, as `use` ends: closes the resource, and when the block already failed, a
 * failure to close is added to that error as suppressed instead of replacing it.
 */
public abstract class CloseSuppressor {
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Throwable closeError) {
                // Like Kotlin, a checked close error passes on unchanged without being declared.
                throw CloseSuppressor.<RuntimeException>sneakyThrow(closeError);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
