/*
 * Modifier element that puts a shadow layer block on a layer node, with a fixed elevation of 3.0f
 * and a configurable shape, clip flag, ambient color and spot color. create builds a new
 * LayerBlockNode, while update swaps a fresh ShadowLayerBlock into the existing node and, when the
 * node is attached, hands it to the wrapped coordinator. equals, hashCode and toString all use the
 * constant 3.0f for elevation, so only shape, clip and the two colors tell instances apart.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends ModifierNodeElement {

    public final Shape shape;

    public final boolean clip;

    public final long ambientColor;

    public final long spotColor;

    public ShadowGraphicsLayerElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) obj;
        return Dp.equalsFloat(3.0f, 3.0f) && Equality.areEqual(this.shape, shadowGraphicsLayerElement.shape) && this.clip == shadowGraphicsLayerElement.clip && TimeConstants.sameLong(this.ambientColor, shadowGraphicsLayerElement.ambientColor) && TimeConstants.sameLong(this.spotColor, shadowGraphicsLayerElement.spotColor);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals field by field; 1231 and 1237 are the values Boolean.hashCode gives for
        // true and false.
        int hash = ScanWorker.mixLong(((this.shape.hashCode() + Float.floatToIntBits(3.0f) * 31) * 31 + (this.clip ? 1231 : 1237)) * 31, 31, this.ambientColor);
        return TimeConstants.hash(this.spotColor) + hash;
    }

    @Override
    public final ModifierNode create() {
        return new LayerBlockNode(new ShadowLayerBlock(18, this));
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        LayerBlockNode layerNode = (LayerBlockNode) modifierNode;
        ShadowLayerBlock reusableGraphicsLayerScope = new ShadowLayerBlock(18, this);
        layerNode.layerBlock = reusableGraphicsLayerScope;
        // A detached node only gets the new stored block; once attached, the block is also passed
        // to the wrapped coordinator with true, and a null wrapped coordinator is skipped.
        if (layerNode.node.isAttached) {
            ProgressSink wrapped = ArrayUtils.requireCoordinator(layerNode, 2).wrapped;
            if (wrapped != null) {
                wrapped.updateLayerBlock(reusableGraphicsLayerScope, true);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        p.append((Object) Dp.format(3.0f));
        p.append(", shape=");
        p.append(this.shape);
        p.append(", clip=");
        p.append(this.clip);
        p.append(", ambientColor=");
        LayoutUtils.appendLong(this.ambientColor, ", spotColor=", p);
        p.append((Object) TimeConstants.describe(this.spotColor));
        p.append(')');
        return p.toString();
    }
}
