package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: BlockGraphicsLayerModifier, the node of Modifier.graphicsLayer(block),
 * keeping the block its coordinator's layer is set up with.
 */
public final class LayerBlockNode extends ModifierNode {
    public Function1 layerBlock;

    public LayerBlockNode(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
