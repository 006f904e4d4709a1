/*
 * Marks a flow that stopped early because no more elements are needed, and records in owner which
 * owner aborted it.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Owner owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The trace is left empty and never filled in, so throwing this exception costs no stack
        // walk.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
