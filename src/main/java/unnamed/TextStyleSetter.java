package unnamed;

/**
 * Global text style configuration hook that ArrayUtils.globalConfig holds.
 */
public interface TextStyleSetter {
    /** As a graphics layer scope (LambdaDispatcher2 kind 11): the layer's alpha and clipping. */
    void setAlpha(float alpha);

    void setClip(boolean clip);
}
