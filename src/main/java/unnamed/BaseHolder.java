/*
 * Abstract subclass of ContextFactory that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends ContextFactory {
}
