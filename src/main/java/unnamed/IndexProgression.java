package unnamed;

/**
 * Range of list indices; EMPTY is 1..0.
 */
public final class IndexProgression extends Progression {
    public static final IndexProgression EMPTY = new IndexProgression(1, 0, 1);

    public IndexProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
