package unnamed;

/**
 * Kotlin's check behind String.toDoubleOrNull: whether the text is a number Double.parseDouble
 * reads.
 */
public final class NumberChecks {
    private NumberChecks() {
    }

    public static boolean isValidDouble(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
