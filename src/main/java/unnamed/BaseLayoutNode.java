/*
 * Abstract subclass of ViewRenderer that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayoutNode extends ViewRenderer {}
