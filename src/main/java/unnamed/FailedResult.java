/*
 * Prints as "Failed" and has no other behavior.
 */
package unnamed;

public class FailedResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
