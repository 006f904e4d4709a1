package unnamed;

/**
 * Stand-in for Compose foundation: Arrangement.spacedBy(space, alignment), a fixed gap in dp
 * between children (no layout engine applies it).
 */
public final class SpacedArrangement {
    public final float space;
    public final HorizontalAlign alignment;

    public SpacedArrangement(float space, HorizontalAlign alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space
                && Equality.areEqual(((SpacedArrangement) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + (alignment == null ? 0 : alignment.hashCode());
    }
}
