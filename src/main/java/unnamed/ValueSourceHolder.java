package unnamed;

/**
 * Owner of the value source a RangeTracker rebuilds when its bounds change (passed on to the new
 * ValueSource).
 */
public final class ValueSourceHolder {
}
