/*
 * Runnable base holding a mutable time and repeating flag; subclasses supply run().
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long time;
    public boolean repeating;

    public ScheduledTask(long time, boolean repeating) {
        this.time = time;
        this.repeating = repeating;
    }
}
