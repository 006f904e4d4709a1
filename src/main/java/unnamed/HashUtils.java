package unnamed;

public abstract class HashUtils {
    /**
     * One step of a data class's hashCode: adds the hash of a nullable value, then multiplies.
     */
    public static int combine(int running, int multiplier, Object value) {
        return (running + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step as combine, under the name other data classes call. */
    public static int combineHash(int running, int multiplier, Object value) {
        return combine(running, multiplier, value);
    }

    /** Start of a data class's toString; see StringJoins.newBuilder. */
    public static StringBuilder builderOf(String label, String value, String label2, String value2, String nextLabel) {
        return StringJoins.newBuilder(label, value, label2, value2, nextLabel);
    }

    /** The same start of a toString, under the name other data classes call. */
    public static StringBuilder builder(String label, String value, String label2, String value2, String nextLabel) {
        return StringJoins.newBuilder(label, value, label2, value2, nextLabel);
    }
}
