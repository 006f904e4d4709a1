package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: MagnifierElement, Modifier.magnifier with where the magnified
 * content is (sourceCenter), what to call with the magnifier's size in dp (onSizeChanged) and the
 * platform magnifier to use. Kept on the chain; no magnifier is shown.
 */
public final class MagnifierSpec implements Modifier2 {
    public final Function1 sourceCenter;
    public final Function1 onSizeChanged;
    public final MagnifierVariant variant;

    public MagnifierSpec(Function1 sourceCenter, Function1 onSizeChanged, MagnifierVariant variant) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MagnifierSpec && ((MagnifierSpec) other).sourceCenter == sourceCenter
                && ((MagnifierSpec) other).onSizeChanged == onSizeChanged && ((MagnifierSpec) other).variant == variant;
    }

    @Override
    public int hashCode() {
        return (sourceCenter.hashCode() * 31 + onSizeChanged.hashCode()) * 31 + variant.hashCode();
    }
}
