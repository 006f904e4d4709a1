package unnamed;

public final class SuspendState extends ContinuationImpl {
   public final StateFlowImpl dispatcher;
   public Job2 frame;
   public Job job;
   public StateFlowImpl owner;
   public CommandEmitter scope;
   public Object result;
   public Object pendingValue;
   public int flags;

   public SuspendState(StateFlowImpl dispatcher, Continuation continuation) {
      super(continuation);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingValue = result;
      // Setting the sign bit tells collect that this call is a resumption, not a first entry.
      this.flags |= Integer.MIN_VALUE;
      this.dispatcher.collect(null, this);
      // Control always returns suspended; the result arrives later through this continuation.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
