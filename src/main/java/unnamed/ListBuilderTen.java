package unnamed;

/**
 * A capture-free one-argument callback. Kind 10 hands its argument back unchanged: as a frame
 * callback it yields the frame time, and as the player's length callback it keeps nothing.
 */
public final class ListBuilderTen implements Action1 {
    public final int kind;

    public ListBuilderTen(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
