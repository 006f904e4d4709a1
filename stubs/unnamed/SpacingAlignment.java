package unnamed;

/**
 * Stand-in for Compose foundation: the alignment of Arrangement.spacedBy's children in the space
 * left over. Kind 24 is Alignment.Start (the right edge in right-to-left layouts).
 */
public final class SpacingAlignment implements HorizontalAlign {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, int space, boolean rightToLeft) {
        return rightToLeft ? space - size : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingAlignment && ((SpacingAlignment) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
