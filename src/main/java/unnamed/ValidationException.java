package unnamed;

public final class ValidationException extends Exception {

    public ValidationException(String message, ItemLayout obj) {
        super(message);
        TableLoader.validate(obj);
    }
}
