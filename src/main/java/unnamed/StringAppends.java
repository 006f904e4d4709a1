package unnamed;

/**
 * Middle of a data class's toString: appends value, label, value and the label of the next field.
 */
public abstract class StringAppends {
    public static void appendAll(StringBuilder builder, String value, String label, String value2, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(value2);
        builder.append(nextLabel);
    }
}
