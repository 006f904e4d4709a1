/*
 * A value record of a millisecond timestamp and a user-request flag, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

public final class TemperatureExitRecord {

   public final long timestampMs;

   public final boolean userRequested;

   public TemperatureExitRecord(long timestampMs, boolean userRequested) {
      this.timestampMs = timestampMs;
      this.userRequested = userRequested;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TemperatureExitRecord)) {
         return false;
      } else {
         TemperatureExitRecord record = (TemperatureExitRecord)other;
         if(this.timestampMs != record.timestampMs) {
            return false;
         } else {
            return this.userRequested == record.userRequested;
         }
      }
   }

   @Override
   public final int hashCode() {
      long timestamp = this.timestampMs;
      // The 64-bit timestamp is folded into an int by XORing its high and low halves. The flag
      // adds 1231 for true or 1237 for false. For example, timestamp 5 with true gives 5 * 31 +
      // 1231 = 1386.
      int timestampHash = (int)(timestamp ^ timestamp >>> 32);
      boolean requested = this.userRequested;
      return timestampHash * 31 + (requested?1231:1237);
   }

   @Override
   public final String toString() {
      // Produces text such as TemperatureExitRecord(timestampMs=5, userRequested=true).
      return "TemperatureExitRecord(timestampMs=" + this.timestampMs + ", userRequested=" + this.userRequested + ')';
   }
}
