package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Something read in pages: load suspends until count items from index are in (ResultContinuation
 * is the frame of one such call).
 */
public interface PagedSource {
    Object load(long index, long count, Continuation continuation);
}
