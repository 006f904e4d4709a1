package unnamed;

/**
 * Work the playback loop advances step by step and polls (through a Checker) until it reports
 * itself finished: refresh takes in what arrived, advanceTo moves it to a position and tells
 * whether more remains before target.
 */
public abstract class Producer {
    public final PlayerClock clock;
    public final long target;
    public boolean finished;

    protected Producer(PlayerClock clock, long target) {
        this.clock = clock;
        this.target = target;
    }

    public abstract void refresh();

    public abstract boolean advanceTo(long target, long positionUs);
}
