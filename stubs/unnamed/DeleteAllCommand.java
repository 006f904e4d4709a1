package unnamed;

/**
 * Stand-in for Compose UI text input: DeleteAllCommand, which empties the text.
 */
public final class DeleteAllCommand implements Listener {
    @Override
    public void onEvent(EditingBuffer buffer) {
        buffer.replace(0, buffer.text.length(), "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public int hashCode() {
        return DeleteAllCommand.class.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
