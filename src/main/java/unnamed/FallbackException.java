/*
 * Declares a final subclass of FallbackBase that adds no members.
 */
package unnamed;

public final class FallbackException extends FallbackBase {
}
