/*
 * A modifier element whose node is a ValueNotifier carrying the given Action1. Create sets the
 * listener on a new node, and update overwrites the listener on an existing node.
 */
package unnamed;

/**
 * Element that creates a {@link ValueNotifier} holding the given listener.
 */
final class ReferenceKey extends ModifierNodeElement {
    public final Action1 reference;

    public ReferenceKey(final Action1 reference) {
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferenceKey)) return false;

        // Equality is by identity of the listener, so two distinct listeners never match even if
        // they behave alike, while identical listeners always share a hashCode.
        return reference == ((ReferenceKey) other).reference;
    }

    @Override
    public final int hashCode() {
        return reference.hashCode();
    }

    @Override
    public final ModifierNode create() {
        ValueNotifier e = new ValueNotifier();
        e.listener = reference;
        return e;
    }

    @Override
    public final void update(ModifierNode node) {
        ((ValueNotifier) node).listener = reference;
    }
}
