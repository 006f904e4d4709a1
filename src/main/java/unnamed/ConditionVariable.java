package unnamed;

import android.os.SystemClock;

/**
 * Condition variable allows one or more thread wait until a condition is {@link #open() open}.
 *
 * State is initially closed.
 *
 * Once the condition is open, calls to {@link #block} will continue without blocking.
 */
public final class ConditionVariable {

  public final PlayerClock clock;
  /**
   * Guarded by this object's monitor, since every access happens in a synchronized method or
   * block.
   */
  public boolean open;

  /**
   * Creates a new condition variable that uses the standard time source.
   */
  public ConditionVariable() {
    this(PlayerClock.DEFAULT);
  }

  /**
   * Creates a new condition variable that uses the given {@link PlayerClock} as a source of time.
   *
   * @param clock A {@link PlayerClock} to be used as a source of time for {@link #blockWithTimeout(long)} operations.
   */
  public ConditionVariable(PlayerClock clock) {
    this.clock = clock;
  }

  /**
   * Opens the condition and releases all threads that are blocked.
   *
   * @return True if the condition was not already open. False if it was.
   */
  public boolean open() {
    // notifyAll wakes every waiter, and each one rechecks open in its loop.
    synchronized (this) {
      if (!open) {
        open = true;
        notifyAll();
        return true;
      }
    }
    return false;
  }

  /**
   * Closes the condition.
   */
  public synchronized void close() {
    // Threads already released keep running, and later block calls wait again.
    open = false;
  }

  /** Blocks until the condition opens */
  public synchronized void block() throws InterruptedException {
    // The loop guards against spurious wakeups.
    while (!open) {
      clock.getClass();
      wait();
    }
  }

  /** Blocks until the condition opens, keeping the interrupt status if interrupted while waiting */
  public synchronized void blockUninterruptibly() {
    boolean wasInterrupted = false;
    // Interrupts are swallowed while waiting and restored afterwards, so this method never throws
    // InterruptedException.
    while (!open) {
      try {
        clock.getClass();
        wait();
      } catch (InterruptedException e) {
        wasInterrupted = true;
      }
    }
    if (wasInterrupted) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Blocks until the condition opens or until {@code timeout_ms} have elapsed.
   *
   * @param timeout_ms The maximum time to wait for the condition to open, in milliseconds. A value of zero or
   *     less returns the current state without waiting.
   * @return True if the condition opened, false if the call returns because of the timeout_ms.
   */
  public synchronized boolean blockWithTimeout(final long timeout_ms) {
    if (timeout_ms <= 0) {
      return open;
    }

    clock.getClass();
    final long now = SystemClock.elapsedRealtime();
    // For example, now 1000 and a timeout of 500 give an end of 1500. A timeout near
    // Long.MAX_VALUE overflows, leaving end below now.
    long end = now + timeout_ms;
    if (end < now) {
      // timeout_ms is large enough for now + timeout_ms to have wrapped a long and be smaller than now.
      // We fall back to an untimed block in this case.
      blockUninterruptibly();
    } else {
      // Watch for spurious signalling and underlying implementations that exit early.
      boolean wasInterrupted = false;
      // Each wait uses only the time left, measured again after every wakeup.
      long elapsed = now;
      while (!open && elapsed < end) {
        try {
          clock.getClass();
          wait(end - elapsed);
        } catch (InterruptedException e) {
          wasInterrupted = true;
        }
        clock.getClass();
        elapsed = SystemClock.elapsedRealtime();
      }
      if (wasInterrupted) {
        Thread.currentThread().interrupt();
      }
    }
    // Returns the state at exit, which may be open even after the deadline has passed.
    return open;
  }
}
