package unnamed;

/**
 * Stand-in for Compose UI: Remeasurement, which measures a layout again at once.
 */
public interface Remeasurement {
    void forceRemeasure();
}
