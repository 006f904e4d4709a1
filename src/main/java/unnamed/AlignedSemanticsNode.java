package unnamed;

public final class AlignedSemanticsNode extends NodeDelegator implements SemanticsProvider {
    public Brush alignment;
    public DrawCache cache;
    public final CachedDrawNode delegate;
    public float fraction;
    public ShapeSpec properties;

    /**
     * widthFactor is kept as fraction. The painting node is registered as a delegate in the
     * constructor, so it is attached along with this node.
     */
    public AlignedSemanticsNode(float widthFactor, Brush alignment, ShapeSpec dimension) {
        this.fraction = widthFactor;
        this.alignment = alignment;
        this.properties = dimension;
        LambdaDispatcher2 binder = new LambdaDispatcher2(5, this);
        DrawContext cacheScope = new DrawContext();
        CachedDrawNode paintingNode = new CachedDrawNode(cacheScope, binder);
        addDelegate(paintingNode);
        this.delegate = paintingNode;
    }

    /**
     * None of these behaviours is enabled: no automatic invalidation, no bounds effect, and child
     * semantics are neither merged nor cleared.
     */
    @Override 
    public boolean autoInvalidates() {
        return false;
    }

    @Override 
    public boolean clearsChildSemantics() {
        return false;
    }

    @Override 
    public boolean mergesChildSemantics() {
        return false;
    }

    @Override 
    public boolean affectsBounds() {
        return false;
    }

    @Override // unnamed.SemanticsProvider
    public void applySemantics(mo2 receiver) {
        Attributes.apply(receiver, this.properties);
    }
}
