/*
 * Content lambda that emits one layout node measured by a FieldMeasurePolicy built from the
 * captured holder, click callback, text snapshot, shape and layout inputs. It then draws selection
 * handles and, in one case only, a cursor handle. The composer's changed bits decide whether this
 * body runs or the group is skipped. Handle visibility depends on the holder's cursor type and on
 * whether its coordinates are attached, together with the enabled and focusable flags.
 */
package unnamed;

import unnamed.LocalMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentComposable implements Function2 {
    public final ReceiverSlot slot;
    public final ApplierHolder holder;
    public final boolean enabled;
    public final boolean focusable;
    public final Function1 onClick;
    public final TextSnapshot shapes;
    public final ShapeSpec shape;
    public final LayoutSpec layoutSpec;
    public final int changed;

    public ContentComposable(ReceiverSlot receiverSlot, ApplierHolder applierHolder, boolean z, boolean z2, Function1 suspendFunction1, TextSnapshot textSnapshot, ShapeSpec shapeSpec, LayoutSpec layoutSpec, int i) {
        this.slot = receiverSlot;
        this.holder = applierHolder;
        this.enabled = z;
        this.focusable = z2;
        this.onClick = suspendFunction1;
        this.shapes = textSnapshot;
        this.shape = shapeSpec;
        this.layoutSpec = layoutSpec;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) obj2;
        boolean z = true;
        // shouldExecute receives bit 0 of the changed flags and whether the low two bits differ
        // from 2. For changed = 2 it receives 0 and false; for changed = 1 it receives 1 and true.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ApplierHolder holder = this.holder;
            FieldMeasurePolicy measurePolicy = new FieldMeasurePolicy(holder, this.onClick, this.shapes, this.shape, this.layoutSpec, this.changed);
            long keyHash = composer2.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its high and low halves.
            // For example, 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer2.currentLocals();
            Modifier2 modifier = ModifierUtils.materialize(composer2, EmptyModifier.INSTANCE);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            // startNode, then create-or-reuse, then the node updates, then end(true), must stay in
            // this order. A new node is created only while the composer is inserting; otherwise
            // the existing node is reused.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            RuntimeHelpers.updateNode(NodeUpdaters.SET_MEASURE_POLICY, composer2, measurePolicy);
            RuntimeHelpers.updateNode(NodeUpdaters.SET_LOCALS, composer2, locals);
            Integer hashValue = hash;
            RuntimeHelpers.updateNode(NodeUpdaters.SET_KEY_HASH, composer2, hashValue);
            RuntimeHelpers.applyNode(composer2, NodeUpdaters.NODE_CHECK);
            RuntimeHelpers.updateNode(NodeUpdaters.SET_MODIFIER, composer2, modifier);
            composer2.end(true);
            CursorType cursorType = holder.getCursorType();
            boolean enabled = this.enabled;
            // Selection handles are enabled only when the cursor type is not None, coordinates
            // exist and are attached, and the field is enabled. Any other case leaves z false.
            if (cursorType != CursorType.None && holder.getCoordinates() != null) {
                LayoutCoordinates layoutCoordinates = holder.getCoordinates();
                if (!layoutCoordinates.isAttached() || !enabled) {
                    z = false;
                }
            } else {
                z = false;
            }
            ReceiverSlot slot = this.slot;
            TextFieldHandles.drawSelectionHandles(slot, z, composer2, 0);
            // Each branch opens and closes its own replace group. The cursor handle is drawn only
            // for CursorType.Cursor, when the field is enabled and not focusable.
            if (holder.getCursorType() == CursorType.Cursor && !this.focusable && enabled) {
                composer2.startReplaceGroup(-714666198);
                TextFieldHandles.drawCursorHandle(slot, composer2, 0);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-714589318);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
