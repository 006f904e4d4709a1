/*
 * Semantics setter that records a selection handle's info: which end of the selection it is, its
 * current offset, and which side it anchors to.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectionSemanticsEffect implements Function1 {
    public final ux1 offsetProvider;
    public final boolean startHandle;
    public final boolean anchorLeft;

    public SelectionSemanticsEffect(ux1 offsetProvider, boolean startHandle, boolean anchorLeft) {
        this.offsetProvider = offsetProvider;
        this.startHandle = startHandle;
        this.anchorLeft = anchorLeft;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsReceiver semantics = (SemanticsReceiver) receiver;
        // The offset is read on each invocation, so the recorded info reflects the provider's
        // value at that moment.
        long offset = this.offsetProvider.a();
        // The last argument compares the offset, sign bits masked, against a reserved marker value.
        semantics.set(HandleSemantics.handleInfo, new HandleInfo(this.startHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd, offset, this.anchorLeft ? HandleAnchor.Left : HandleAnchor.Right, (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
