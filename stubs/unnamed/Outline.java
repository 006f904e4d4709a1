package unnamed;

/**
 * Stand-in for Compose UI graphics: Outline, the outline a shape gives for a size (RectOutline,
 * RoundedOutline or GenericOutline).
 */
public abstract class Outline {
}
