/*
 * A DispatcherBase that adds no members or behavior of its own.
 */
package unnamed;

public final class EmptyDispatcherBase extends DispatcherBase {}
