package unnamed;

/** Launcher action: move the app being moved by offset places in the app order. */
public final class MoveAppOrder implements UiAction {
    public final int offset;

    public MoveAppOrder(int offset) {
        this.offset = offset;
    }
}
