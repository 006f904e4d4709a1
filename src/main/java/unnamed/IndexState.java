package unnamed;

/**
 * Which position of a list is the current one (-1: none); readers of current() inside a
 * composition recompose when it moves.
 */
public final class IndexState {
    public final IntState index;

    public IndexState(int initial) {
        this.index = new IntState(initial);
    }

    public final int current() {
        return index.getIntValue();
    }
}
