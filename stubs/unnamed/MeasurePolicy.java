package unnamed;

/**
 * Stand-in for Compose UI: MeasurePolicy of a layout node (no layout engine is rebuilt; the
 * policy is kept on the node).
 */
public interface MeasurePolicy {
}
