/*
 * Holds a width factor, a brush and a shape spec, and hands drawing to one CachedDrawNode that the
 * constructor builds and adds as a delegate. Semantics come from applying the shape spec to the
 * receiver, and all four flag overrides return false.
 */
package unnamed;

public final class AlignedSemanticsNode extends DelegatingNode implements SemanticsModifierNode {
    public Brush alignment;
    public DrawCache cache;
    public final CachedDrawNode delegate;
    public float fraction;
    public ShapeSpec properties;

    public AlignedSemanticsNode(float widthFactor, Brush alignment, ShapeSpec dimension) {
        this.fraction = widthFactor;
        this.alignment = alignment;
        this.properties = dimension;
        // The draw callback is built with this node, so the painting delegate is tied to this
        // instance rather than to copies of its fields.
        LambdaDispatcher2 binder = new LambdaDispatcher2(5, this);
        DrawContext cacheScope = new DrawContext();
        CachedDrawNode paintingNode = new CachedDrawNode(cacheScope, binder);
        // The node is added as a delegate before it is stored in the final field.
        addDelegate(paintingNode);
        this.delegate = paintingNode;
    }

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

    @Override // unnamed.SemanticsModifierNode
    public void applySemantics(SemanticsReceiver receiver) {
        // Only properties feed the semantics; fraction and alignment do not take part.
        Attributes.apply(receiver, this.properties);
    }
}
