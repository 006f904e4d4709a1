package unnamed;

/**
 * Default of values packed into an int.
 */
public abstract class PackedValues {
    public static final int DEFAULT = 0;
}
