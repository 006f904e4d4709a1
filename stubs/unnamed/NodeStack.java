package unnamed;

/**
 * Stand-in for Compose runtime: a MutableVector used as the stack of a depth-first walk over
 * layout nodes.
 */
public final class NodeStack extends NodeArray {
    public NodeStack(int capacity) {
        super(capacity);
    }

    public final void push(Object item) {
        add(item);
    }

    /** Pushes every child of a node. */
    public final void pushAll(SemanticsChildren children) {
        NodeArray items = children.items;
        for (int i = 0; i < items.size; i++) {
            add(items.content[i]);
        }
    }
}
