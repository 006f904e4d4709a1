package unnamed;

public interface PeriodClock extends TrackSource {

    /**
     * Returns the clock's current time.
     */
    long getCurrentTime();

    /**
     * Returns the offset of the given time from the current time.
     *
     * @param targetTimeMs a time to be converted in offset from current time.
     */
    long getOffset(long targetTimeMs);

    /**
     * Returns a count whose meaning is left to implementations.
     */
    int getCount();
}
