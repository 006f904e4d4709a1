package unnamed;

/**
 * A lock that a given number of owners may hold at once.
 */
public class MutexHandle {
    public final int permits;

    public MutexHandle(int permits) {
        this.permits = permits;
    }
}
