package unnamed;

/** Launcher action: move the home row with this id by offset places. */
public final class MoveRowOrder implements UiAction {
    public final String rowId;
    public final int offset;

    public MoveRowOrder(String rowId, int offset) {
        rowId.getClass();
        this.rowId = rowId;
        this.offset = offset;
    }
}
