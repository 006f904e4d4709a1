/*
 * Abstract Transform subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseTransform extends Transform {}
