package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI node traversal: traverseAncestors over the modifier chain.
 */
public final class ViewTagsCompat2 {
    private ViewTagsCompat2() {
    }

    /**
     * Calls block with each ancestor of node (nearest first) that is a traversable node of key,
     * until block answers false.
     */
    public static void traverse(Parent node, Object key, Function1 block) {
        if (!(node instanceof ModifierNode)) {
            return;
        }
        for (ModifierNode ancestor = ((ModifierNode) node).parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor instanceof TraversableUiNode && key.equals(((TraversableUiNode) ancestor).traverseKey())) {
                if (!Boolean.TRUE.equals(block.invoke(ancestor))) {
                    return;
                }
            }
        }
    }
}
