package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow that also exposes its current value.
 */
public interface ValueHolder extends Flow {
    Object getValue();
}
