/*
 * Holds the two lengths after rejecting negative ones, as Compose does, but unlike Compose's
 * command it has no applyTo and deletes nothing.
 */
package unnamed;

/**
 * Stand-in for Compose UI text input: DeleteSurroundingTextCommand, deleting lengthBeforeCursor
 * characters before the selection and lengthAfterCursor after it.
 */
public final class DeleteSurrounding {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurrounding(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
