/*
 * Provides a two-argument callback whose action depends on caseId. Case 0 stores a value on the
 * holder's resolved slot. Case 1 attaches a binding of that slot, the given block and the slot's
 * tag to the node. Any other case binds the node's slot to the holder, creating the slot on first
 * use.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StateBindingContinuation extends Lambda implements Function2 {

    public final int caseId;
    public final StateHolder holder;

    public StateBindingContinuation(StateHolder holder, int i) {
        super(2);
        caseId = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                LayoutNode node = (LayoutNode) p1;
                Value value = (Value) p2;
                // The node argument is not used; only the slot returned by holder.resolve()
                // changes.
                holder.resolve().value = value;
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutNode node = (LayoutNode) p1;
                Function2 block = (Function2) p2;
                SlotState slot = holder.resolve();
                String tag = slot.tag;
                node.attach(new SlotBlockBinding(slot, block, tag));
                return Unit.INSTANCE;
            }
            default: {
                LayoutNode node = (LayoutNode) p1;
                StateHolder other = (StateHolder) p2;
                EventHandler handler = holder.handler;
                SlotState slot = node.slot;
                // An existing slot on the node is reused, so repeated calls share one SlotState; a
                // new slot is stored back on the node.
                if (slot == null) {
                    slot = new SlotState(node, handler);
                    node.slot = slot;
                }
                holder.slot = slot;
                // init runs on the resolved slot every time this branch runs, even when the slot
                // already existed.
                holder.resolve().init();
                SlotState slot2 = holder.resolve();
                // update and attachSlot run only when the handler differs, so repeated calls with
                // the same handler do no further work.
                if (slot2.handler != handler) {
                    slot2.handler = handler;
                    slot2.update(false);
                    LayoutNode.attachSlot(slot2.key, false, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
