package unnamed;

/**
 * Start of a data class's toString: a builder holding the first label, value, label, value and
 * the label of the next field.
 */
public abstract class StringJoins {
    public static StringBuilder newBuilder(String label, String value, String label2, String value2, String nextLabel) {
        StringBuilder builder = new StringBuilder();
        builder.append(label);
        builder.append(value);
        builder.append(label2);
        builder.append(value2);
        builder.append(nextLabel);
        return builder;
    }
}
