package unnamed;

/**
 * Tells whether what it stands for is ready to be used.
 */
public interface ReadinessSource {
    boolean isReady();
}
