package unnamed;

/** Stand-in for AndroidX activity: ActivityResultContract.SynchronousResult, a result known before launch. */
public final class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}
