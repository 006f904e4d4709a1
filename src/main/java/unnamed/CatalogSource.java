/*
 * A marker interface that extends Parent and declares nothing itself.
 */
package unnamed;

public interface CatalogSource extends Parent {

}
