package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lambda the shrunk build merged with others, told apart by kind. Kind 20: the shader of a
 * ShaderTextStyle for its current size, none while the size is unspecified or empty.
 */
public final class IndexedLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ShaderTextStyle style = (ShaderTextStyle) owner;
        long size = ((SizeValue) style.size.getValue()).packed;
        if (SizeValue.isUnspecified(size) || SizeValue.isEmpty(size)) {
            return null;
        }
        return style.brush.createShader(size);
    }
}
