package unnamed;

/**
 * Stand-in for AndroidX core's AutofillIdCompat: the platform AutofillId, kept as Object so that
 * the class loads below API 26.
 */
public final class AutofillIdHolder {
    public final Object value;

    public AutofillIdHolder(Object value) {
        this.value = value;
    }
}
