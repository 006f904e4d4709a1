package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * kotlinx's ChannelFlow.collectTo as a callable: produce sends the flow's values into the scope's
 * channel (ResumableContinuation3 is the frame of one such call).
 */
public interface ChannelFlowProducer {
    Object produce(ProducerScope scope, Continuation continuation);
}
