package unnamed;

/**
 * One of the four DeviceCounters: counts until the next round of player events resets it.
 */
public final class QuaternaryCounter {
    public int count;

    public final void increment() {
        this.count++;
    }

    public final void reset() {
        this.count = 0;
    }
}
