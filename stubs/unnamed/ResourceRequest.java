package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose UI text: TypefaceRequest, what a typeface is loaded for; equal requests
 * share one cache entry.
 */
public final class ResourceRequest {
    public final TypefaceFamily fontFamily;
    public final Color2 fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object cacheKey;

    public ResourceRequest(TypefaceFamily fontFamily, Color2 fontWeight, int fontStyle, int fontSynthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResourceRequest)) {
            return false;
        }
        ResourceRequest request = (ResourceRequest) other;
        return Objects.equals(fontFamily, request.fontFamily) && Objects.equals(fontWeight, request.fontWeight)
                && fontStyle == request.fontStyle && fontSynthesis == request.fontSynthesis
                && Objects.equals(cacheKey, request.cacheKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis, cacheKey);
    }
}
