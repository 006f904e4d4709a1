/*
 * Declares getters for a start, an end, a count, an index and an enabled flag.
 */
package unnamed;

public interface Measurable {
   int getStart();

   int getEnd();

   int getCount();

   boolean isEnabled();

   int getIndex();
}
