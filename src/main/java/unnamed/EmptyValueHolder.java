/*
 * Holds one shared BarrelList, constructed with 0 when the class loads.
 */
package unnamed;

public abstract class EmptyValueHolder {
   public static final BarrelList EMPTY = new BarrelList(0);
}
