package unnamed;

/**
 * Stand-in for Compose UI: MeasureScope.
 */
public interface MeasureContext extends LayoutContext {
}
