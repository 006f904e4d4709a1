package unnamed;

/**
 * Stand-in for Compose UI: Modifier.graphicsLayer; keeps its parameters (nothing is drawn).
 */
public final class GraphicsLayerModifier implements Modifier2 {
    /**
     * Only some of Compose's graphicsLayer parameters are kept: rotation, translation and camera
     * distance have no field.
     */
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float shadowElevation;
    public final long transformOrigin;
    public final Shape shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;

    public GraphicsLayerModifier(float scaleX, float scaleY, float alpha, float shadowElevation, long transformOrigin, Shape shape,
            boolean clip, long ambientShadowColor, long spotShadowColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }
}
