package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation: Color.VectorConverter's from-vector half for a colour space:
 * components are clamped to 0..1 and packed back into a colour (kind 6).
 */
public final class ColorFromVector implements Function1 {
    public final int kind;
    public final int colorSpace;

    public ColorFromVector(int kind, int colorSpace) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public Object invoke(Object vector) {
        AnimationVector v = (AnimationVector) vector;
        long argb = 0L;
        for (int i = 0; i < 4; i++) {
            argb = (argb << 8) | Math.round(Math.max(0.0F, Math.min(1.0F, v.get(i))) * 255.0F);
        }
        return new ColorValue((argb << 32) | colorSpace);
    }
}
