/*
 * Throws an IllegalStateException with the given message and never returns normally.
 */
package unnamed;

public abstract class Failures2 {
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
