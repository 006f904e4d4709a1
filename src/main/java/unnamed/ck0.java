package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A cold flow under its shrunk name: c(collector, continuation) is collect, suspending until the
 * flow completes.
 */
public interface ck0 {
    Object c(dk0 collector, Continuation continuation);
}
