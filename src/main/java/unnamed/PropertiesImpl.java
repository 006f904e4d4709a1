package unnamed;

/**
 * Properties of a running task as a state holds them; the progress is a percentage from 0 to 100.
 */
public final class PropertiesImpl {
    private final int progress;

    public PropertiesImpl(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
