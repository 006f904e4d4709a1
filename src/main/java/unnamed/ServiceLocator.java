/*
 * Holds one shared ServiceImpl, created at class initialization from a ServiceConfig of 28.
 */
package unnamed;

public abstract class ServiceLocator {
    public static final ServiceImpl service = new ServiceImpl(new ServiceConfig(28));
}
