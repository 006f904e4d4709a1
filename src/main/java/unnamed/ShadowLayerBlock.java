package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A graphics-layer block (GraphicsLayerScope.() -> Unit) the shrunk build merged with others,
 * told apart by kind. Kind 18: the shadow of a ShadowGraphicsLayerElement (elevation 3 dp).
 */
public final class ShadowLayerBlock implements Function1 {
    public final int kind;
    public final Object owner;

    public ShadowLayerBlock(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        GraphicsLayerScope scope = (GraphicsLayerScope) receiver;
        ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) owner;
        scope.shadowElevation = scope.toPx(3.0f);
        scope.shape = element.shape;
        scope.clip = element.clip;
        scope.ambientShadowColor = element.ambientColor;
        scope.spotShadowColor = element.spotColor;
        return Unit.INSTANCE;
    }
}
