package unnamed;

/**
 * Stand-in for Compose UI graphics: DrawStyle, fill (FillStyle) or stroke (StrokeStyle).
 */
public abstract class DrawStyle2 {
}
