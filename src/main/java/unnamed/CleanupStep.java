package unnamed;

/**
 * One cleanup action applied to a path; a failure throws.
 */
public interface CleanupStep {
    void apply(String path) throws Exception;
}
