/*
 * When the component has a tracked set, wraps it in a DisposableGroup, stores it in the
 * component's scope map under the scope read from object slot 0, and queues a ListenerTask for
 * that group.
 */
package unnamed;

import java.util.Set;

public final class TrackedSetOperator extends SlotOperation {

   public static final TrackedSetOperator DEFAULT;

   static {
      DEFAULT = new TrackedSetOperator(0, 1, 1);
   }

   public TrackedSetOperator(int argCount, int index, int length){
      super(argCount, index, length);
   }

   @Override
   public final void apply(LayoutSource buffer, SlotApplier pool, SlotEditor listener, ComponentState component, OperationStack stack){
      ScopeUpdateScope destination = (ScopeUpdateScope)buffer.getObject(0);
      Set source = component.trackedSet;

      if(source == null){
         return;
      }

      DisposableGroup created = new DisposableGroup(source);
      ScopeMap owner = component.scopes;
      // The scope map is created on first use and stored back on the component.
      if(owner == null){
         long[] emptyMetadata = MapMetadata.EMPTY;
         owner = new ScopeMap();
         ScopeMap replacement = owner;
         component.scopes = replacement;
      }

      ScopeMap index = owner;
      index.put(destination, created);

      ListenerTask listenerTask = new ListenerTask(created, -1);
      component.listeners.add(listenerTask);
   }
}
