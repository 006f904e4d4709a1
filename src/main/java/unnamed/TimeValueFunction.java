/*
 * Interface that maps a long value to a float, given a Density scope.
 */
package unnamed;

public interface TimeValueFunction {
    float valueAt(long value, Density scope);
}
