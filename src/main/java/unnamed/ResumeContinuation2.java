/*
 * Coroutine body with two variants that share one SessionHost: variant 0 opens an event and
 * variant 1 closes it. Opening creates an OpenEvent only when none is stored, launches a
 * SuspendBlock with it if the host has a flow, and records it. Closing wraps the stored event in a
 * CloseOpenEvent, launches it the same way, and clears the field. Repeated opens without a close,
 * or closes without an open, therefore do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ResumeContinuation2 extends CoroutineImpl implements Function2 {
    /**
     * Selects the behaviour in create, invokeSuspend and invoke. Any value other than 0 behaves as
     * variant 1, and copies made by create carry 0 or 1.
     */
    public final int variant;
    public final SessionHost host;

    public ResumeContinuation2(SessionHost sessionHost, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.host = sessionHost;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new ResumeContinuation2(this.host, continuation, 0);
            default:
                return new ResumeContinuation2(this.host, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // For example, two open calls in a row create only one OpenEvent.
                if (this.host.openEvent == null) {
                    OpenEvent openEvent2 = new OpenEvent();
                    SuspendFlow suspendFlow = this.host.flow;
                    if (suspendFlow != null) {
                        AsyncComponent.launch(this.host.coroutineScope(), null, new SuspendBlock(suspendFlow, openEvent2, null, 0), 3);
                    }
                    // The event is recorded even when no flow exists, so a later close still finds
                    // it and clears it.
                    this.host.openEvent = openEvent2;
                    return unit;
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                OpenEvent openEvent3 = this.host.openEvent;
                if (openEvent3 != null) {
                    CloseOpenEvent closeOpenEvent = new CloseOpenEvent(openEvent3);
                    SuspendFlow suspendFlow2 = this.host.flow;
                    if (suspendFlow2 != null) {
                        AsyncComponent.launch(this.host.coroutineScope(), null, new SuspendBlock(suspendFlow2, closeOpenEvent, null, 1), 3);
                    }
                    this.host.openEvent = null;
                    return unit;
                }
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((ResumeContinuation2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ResumeContinuation2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }
}
