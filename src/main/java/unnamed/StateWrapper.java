/*
 * Holds a single StateHolder reference and adds no behaviour of its own.
 */
package unnamed;

public final class StateWrapper {

   public final StateHolder state;

   public StateWrapper(StateHolder state) {
      this.state = state;
   }
}
