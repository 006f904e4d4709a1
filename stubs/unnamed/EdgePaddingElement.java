/*
 * Holds the padding only; unlike Compose, applies none.
 */
package unnamed;

/**
 * Stand-in for Compose foundation: Modifier.padding(PaddingValues), kept on the chain.
 */
public final class EdgePaddingElement implements Modifier2 {
    public final EdgePadding padding;

    public EdgePaddingElement(EdgePadding padding) {
        this.padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EdgePaddingElement && ((EdgePaddingElement) other).padding.equals(padding);
    }

    @Override
    public int hashCode() {
        return padding.hashCode();
    }
}
