/*
 * Continuation for a suspending ChannelFlowProducer.produce call: on resume it stores the result,
 * sets the sign bit of flags to mark the resume, and re-enters produce with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ProducerScope;

public final class ResumableContinuation3 extends ContinuationImpl {
   public ProducerScope tag;
   public Object value;
   public int flags;
   public final ChannelFlowProducer owner;

   public ResumableContinuation3(ChannelFlowProducer $owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = $owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.produce(null, this);
   }
}
