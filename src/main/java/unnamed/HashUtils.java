package unnamed;

public abstract class HashUtils {
    /**
     * One step of a data class's hashCode: adds the hash of a nullable value, then multiplies.
     */
    public static int combine(int running, int multiplier, Object value) {
        return (running + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
