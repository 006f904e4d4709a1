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

    /** Over a counter kept elsewhere, e.g. the search screen's open-request counter. */
    public IndexState(IntState index) {
        this.index = index;
    }

    public final int current() {
        return index.getIntValue();
    }
}
