package unnamed;

/**
 * Stand-in for Compose UI: CacheDrawScope, the scope a drawWithCache block builds its cached
 * drawing in: the size, layout direction and density of drawState; record keeps the draw block
 * (onDrawWithContent) and gives it back as the DrawResult (Canvas2 kind 30).
 */
public final class DrawContext implements Density {
    public final DrawParams drawState = new DrawParams();
    public Canvas2 drawResult;

    @Override
    public float getDensity() {
        return drawState.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return drawState.density.getFontScale();
    }

    public final Canvas2 record(kotlin.jvm.functions.Function1 block) {
        drawResult = new Canvas2(30, block);
        return drawResult;
    }
}
