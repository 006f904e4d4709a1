package unnamed;

/**
 * Element that creates and updates a {@link RegistryNode} bound to a {@link HandlerRegistry}.
 */
final class FilterKey extends ModifierNodeElement {

    public final HandlerRegistry filter;

    public FilterKey(final HandlerRegistry filter) {
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Two keys are equal when Equality.areEqual holds for their registries.
        return o instanceof FilterKey && Equality.areEqual(filter, ((FilterKey) o).filter);
    }

    @Override
    public final int hashCode() {
        return filter.hashCode();
    }

    @Override
    public final ModifierNode create() {
        RegistryNode e = new RegistryNode();
        // create does not add the node to the registry's queue. Only update enqueues it.
        e.registry = filter;
        return e;
    }

    @Override
    public final void update(ModifierNode node) {
        final RegistryNode typedNode = (RegistryNode) node;

        // The node is removed from the old queue before it is added to the new one. With the same
        // registry, this moves the node to the end of the queue.
        HandlerRegistry previousHandler = typedNode.registry;
        if (previousHandler != null) {
            previousHandler.queue.remove(typedNode);
        }
        if (filter != null) {
            filter.queue.add(typedNode);
        }
        typedNode.registry = filter;
    }
}
