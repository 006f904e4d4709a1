package unnamed;

/**
 * Declares nothing of its own beyond being an abstract ProviderBase.
 */
public abstract class AbstractSslProvider extends ProviderBase {}
