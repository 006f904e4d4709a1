package unnamed;

/**
 * Kotlin's Ref.FloatRef under its shrunk name: a float a lambda can write.
 */
public final class if2 {
    public float a;
}
