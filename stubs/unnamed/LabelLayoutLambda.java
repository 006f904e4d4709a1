package unnamed;

/**
 * Stand-in for Compose Material 3: the layout block that places a text field label by its
 * progress. Kind 8 is the only kind. With no layout engine the block is only kept on the chain.
 */
public final class LabelLayoutLambda {
    public final int kind;
    public final ClickAction labelProgress;

    public LabelLayoutLambda(int kind, ClickAction labelProgress) {
        this.kind = kind;
        this.labelProgress = labelProgress;
    }
}
