/*
 * Mutable pair of IntState values for a start and an end.
 */
package unnamed;

public final class RangePair {
	public IntState start;
	public IntState end;
}
