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

    /** Continues a data class's toString: value, label, value, next label. */
    public static void appendParts(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Ends a data class's toString: appends the last value and the closing text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Density.toPx: a length in dp in pixels at the path builder's density. */
    public static float toPx(float dp, PathBuilder builder) {
        return dp * builder.density;
    }
}
