package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI: the factory the composer calls to create a layout node.
 */
public final class NodeFactory implements Function0 {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
