package unnamed;

/**
 * Stand-in for Compose foundation layout: the node of a fractional size modifier (FillNode). The
 * stand-in has no layout pass, so it only keeps the values.
 */
public final class FractionNode extends ModifierNode {
    public float fraction;
    public boolean matchParent;
}
