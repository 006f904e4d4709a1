package unnamed;

/**
 * Stand-in for Compose UI graphics: ReusableGraphicsLayerScope, what a graphics-layer block sets
 * (here the shadow and clip properties), with the density of its layout node. No layer is drawn.
 */
public final class GraphicsLayerScope implements Density {
    public final float density;
    public final float fontScale;
    public float shadowElevation;
    public Shape shape = Shape.RECTANGLE;
    public boolean clip;
    public long ambientShadowColor = ShadowColors.DEFAULT;
    public long spotShadowColor = ShadowColors.DEFAULT;

    public GraphicsLayerScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
