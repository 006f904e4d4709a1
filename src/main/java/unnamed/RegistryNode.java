package unnamed;

/**
 * Node of a FilterKey element: sits in its HandlerRegistry's queue so that the registry's
 * bring-into-view requests reach this node.
 */
public final class RegistryNode extends ModifierNode {
    public HandlerRegistry registry;
}
