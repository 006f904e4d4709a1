package unnamed;

/**
 * Steps of a data class's hashCode, as Kotlin compiles them.
 */
public abstract class HashHelpers {
    /**
     * Adds the hash of a nullable value to the running hash, then multiplies.
     */
    public static int combine(int running, int multiplier, Object value) {
        return (running + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Adds the hash of a packed color to the running hash, then multiplies.
     */
    public static int mixHash(int running, int multiplier, long color) {
        return (running + ColorValues.colorHash(color)) * multiplier;
    }
}
