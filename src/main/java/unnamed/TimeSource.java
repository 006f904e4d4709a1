/*
 * Interface declaring time arithmetic on long values, a clock reading, a range formatter and an
 * enabled flag.
 */
package unnamed;

public interface TimeSource {
   long toDuration(long var1);

   long addDuration(long var1, long var3);

   long clampTime(long var1, long var3);

   long minusDuration(long var1, long var3);

   FormattedRange formatRange(long var1);

   long scaleTime(long var1, long var3);

   boolean isEnabled();

   long now();

   long toUnit(long var1);

   long subtractTime(long var1, long var3);
}
