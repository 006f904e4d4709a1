/*
 * Exposes one shared SpecFactory constant, built with argument 29.
 */
package unnamed;

public interface SpecHolder {
    public static final SpecFactory DEFAULT = new SpecFactory(29);
}
