/*
 * Checked exception that also hands the given list to TableLoader.validate when built.
 */
package unnamed;

public final class ValidationException extends Exception {

    public ValidationException(String message, FrozenList obj) {
        super(message);
        TableLoader.validate(obj);
    }
}
