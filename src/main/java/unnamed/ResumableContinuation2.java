/*
 * Continuation frame for FlowSource.process. When resumed, it stores the result, sets the sign bit
 * of label and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends ContinuationImpl {
   public Object result;
   public final FlowSource source;
   public int label;

   public ResumableContinuation2(FlowSource source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Under the Kotlin suspend-function convention, the sign bit tells process that it is being
      // resumed with this frame rather than called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.source.process(0, this);
   }
}
