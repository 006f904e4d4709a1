/*
 * Slot array built from a descriptor and its bindings; all behaviour comes from SlotArrayBase.
 */
package unnamed;

public final class TypedSlotArray extends SlotArrayBase {
    public TypedSlotArray(SlotDescriptor descriptor, Binding[] bindings) {
        super(descriptor, bindings);
    }
}
