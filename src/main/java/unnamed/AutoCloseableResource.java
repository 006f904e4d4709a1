package unnamed;

/**
 * Does not extend AutoCloseable, so try-with-resources cannot use it.
 */
public interface AutoCloseableResource
{
    /**
     * Closes the resource.
     */
    void close();
}
