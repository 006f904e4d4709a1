package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI graphics: LinearGradient, a brush running through colors (boxed Colors)
 * from start to end (packed Offsets: x in the high 32 bits, y in the low, as float bits; infinity
 * means the far edge). Kept on the chain; nothing is drawn.
 */
public final class GradientBrush extends Brush {
    public final long start;
    public final long end;
    public final List colors;

    public GradientBrush(long start, long end, List colors) {
        this.start = start;
        this.end = end;
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GradientBrush && ((GradientBrush) other).start == start && ((GradientBrush) other).end == end
                && ((GradientBrush) other).colors.equals(colors);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(start) * 31 + Long.hashCode(end)) * 31 + colors.hashCode();
    }
}
