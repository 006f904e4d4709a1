package unnamed;

/**
 * Stand-in for the window of Media3's MediaSourceEventListener.EventDispatcher: the playlist index
 * (key) and period (value) that its media source events are about.
 */
public final class Entry {
    public final int key;
    public final PeriodId value;

    public Entry(int key, PeriodId value) {
        this.key = key;
        this.value = value;
    }
}
