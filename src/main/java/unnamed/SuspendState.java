/*
 * A continuation frame for a suspended collect call on StateFlowImpl. invokeSuspend stores the
 * resumed value, marks flags, re-enters dispatcher.collect with this frame as its continuation,
 * and reports COROUTINE_SUSPENDED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.Job;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationImpl {
   public final StateFlowImpl dispatcher;
   public Job frame;
   public Job job;
   public StateFlowImpl owner;
   public FlowCollector scope;
   public Object result;
   public Object pendingValue;
   public int flags;

   /**
    * A state flow's collector slot: null when free, else a marker or the suspended collector.
    */
   public final AtomicReference state = new AtomicReference();

   /**
    * This form leaves dispatcher null, so invokeSuspend can run only on frames built by the
    * two-argument constructor.
    */
   public SuspendState() {
      super(null);
      this.dispatcher = null;
   }

   public SuspendState(StateFlowImpl dispatcher, Continuation continuation) {
      super(continuation);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingValue = result;
      // Integer.MIN_VALUE sets only bit 31, leaving the lower flag bits unchanged.
      this.flags |= Integer.MIN_VALUE;
      this.dispatcher.collect(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
