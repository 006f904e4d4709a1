/*
 * Modifier element keyed on the identity of its callback. equals uses reference comparison, so a
 * new lambda instance counts as a change even when its behaviour is the same. create builds a
 * CachedDrawNode with a fresh DrawContext, and update reuses an existing node, swapping in the
 * callback before calling onUpdate so the node sees the new one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ElementNodeKey extends ModifierNodeElement {
    public final Function1 callback;

    public ElementNodeKey(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ElementNodeKey)) {
            return false;
        }

        Function1 other = ((ElementNodeKey) obj).callback;
        return this.callback == other;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final ModifierNode create() {
        return new CachedDrawNode(new DrawContext(), callback);
    }

    @Override
    public final void update(ModifierNode node) {
        CachedDrawNode target = (CachedDrawNode) node;
        target.callback = this.callback;
        target.onUpdate();
    }
}
