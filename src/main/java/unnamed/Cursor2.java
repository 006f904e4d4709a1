/*
 * Cursor contract with long start and end bounds and a boolean next() step, plus a shared FACTORY
 * table.
 */
package unnamed;

public interface Cursor2 {
   LambdaTable FACTORY = new LambdaTable(17);

   long getStart();

   long getEnd();

   boolean next();
}
