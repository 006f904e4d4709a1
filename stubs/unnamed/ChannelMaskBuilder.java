package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for Guava's ImmutableSet.Builder: collects elements (AudioProfile2's channel masks),
 * dropping repeats, into a FrozenSet.
 */
public final class ChannelMaskBuilder {
    private final LinkedHashSet elements;

    public ChannelMaskBuilder(int expectedSize) {
        this.elements = new LinkedHashSet(Math.max(expectedSize, 1) * 2);
    }

    public final ChannelMaskBuilder add(Object element) {
        this.elements.add(element);
        return this;
    }

    public final FrozenSet build() {
        return FrozenSet.copyOf(this.elements);
    }
}
