package unnamed;

/**
 * Kotlin's Ref.FloatRef as these callers spell it: a float that a lambda and its creator share.
 */
public final class FloatHolder {
    public float value;
}
