package unnamed;

final class ElementNodeKey extends NodeElement {
    public final ObjectFunction callback;

    public ElementNodeKey(ObjectFunction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Keys match only when they hold the same callback instance, so a new lambda each pass
        // forces an update.
        if (!(obj instanceof ElementNodeKey)) {
            return false;
        }

        ObjectFunction other = ((ElementNodeKey) obj).callback;
        return this.callback == other;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final ModifierNode create() {
        return new ElementNode(new ElementNodeState(), callback);
    }

    @Override
    public final void update(ModifierNode node) {
        ElementNode target = (ElementNode) node;
        // Reuses the node: the callback is swapped in place before onUpdate runs.
        target.callback = this.callback;
        target.onUpdate();
    }
}
