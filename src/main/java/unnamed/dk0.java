package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow collector under its shrunk name: a(value, continuation) is emit.
 */
public interface dk0 {
    Object a(Object value, Continuation continuation);
}
