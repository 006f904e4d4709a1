package unnamed;

/**
 * Stand-in for Media3's ConditionVariable as the player's release waits on it: opened by the
 * playback thread once released; await gives up after a timeout measured on the player clock.
 */
public final class ReleaseWaiter {
    public final PlayerClock clock;
    public boolean isOpen;

    public ReleaseWaiter(PlayerClock clock) {
        this.clock = clock;
    }

    public final synchronized void open() {
        this.isOpen = true;
        notifyAll();
    }

    /** Waits until opened or timeoutMs passed; true when opened. An interrupt is kept and ends the wait. */
    public final synchronized boolean await(long timeoutMs) {
        long end = this.clock.elapsedRealtime() + timeoutMs;
        boolean interrupted = false;
        while (!this.isOpen) {
            long left = end - this.clock.elapsedRealtime();
            if (left <= 0L) {
                break;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                interrupted = true;
                break;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return this.isOpen;
    }
}
