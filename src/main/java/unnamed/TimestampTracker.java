/*
 * Holds a timestamp, set to Long.MIN_VALUE by the no-argument constructor or left at 0 by the int
 * constructor.
 */
package unnamed;

public final class TimestampTracker {
   public long timestamp;

   public TimestampTracker() {
      this.timestamp = Long.MIN_VALUE;
   }

   public ConfigDefaults createSnapshot() {
      return new ConfigDefaults(this);
   }

   public TimestampTracker(int unused) {
   }
}
