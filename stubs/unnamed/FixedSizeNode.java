package unnamed;

/**
 * Stand-in for Compose foundation layout: SizeNode, the node of a fixed size modifier (width and
 * height in dp). The stand-in has no layout pass, so it only keeps the values.
 */
public final class FixedSizeNode extends ModifierNode {
    public float width;
    public float height;
}
