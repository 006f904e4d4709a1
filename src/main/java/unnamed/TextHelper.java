package unnamed;

public abstract class TextHelper {
    /**
     * One step of a data class's hashCode: adds the float's hash to the running value, then
     * multiplies.
     */
    public static int hash(float value, int running, int multiplier) {
        return (running + Float.floatToIntBits(value)) * multiplier;
    }

    /** Middle of a data class's toString; see StringAppends.appendAll. */
    public static void appendAll(StringBuilder builder, String value, String label, String value2, String nextLabel) {
        StringAppends.appendAll(builder, value, label, value2, nextLabel);
    }

    /** Appends two labelled values to a data class's toString. */
    public static void appendLabeled(StringBuilder sb, String label1, Object value1, String label2, Object value2) {
        sb.append(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
    }
}
