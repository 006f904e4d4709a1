package unnamed;

/**
 * Stand-in for Compose UI: the base of node coordinators (one step of a layout node's measure and
 * draw chain).
 */
public class ProgressSink {
    /** The graphics-layer block of this coordinator's layer, null without one (nothing is drawn). */
    public kotlin.jvm.functions.Function1 layerBlock;

    /** NodeCoordinator.updateLayerBlock: the layer takes a new block (the stand-in keeps it). */
    public void updateLayerBlock(kotlin.jvm.functions.Function1 block, boolean forceUpdateLayerParameters) {
        this.layerBlock = block;
    }
}
