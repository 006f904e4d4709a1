package unnamed;

/**
 * A fetch in progress as a state holds it; progress is a percentage from 0 to 100.
 */
public final class FetchStateEntity {
    public final int progress;

    public FetchStateEntity(int progress) {
        this.progress = progress;
    }
}
