package unnamed;

/**
 * Declares nothing of its own beyond being an abstract TLS platform (OkHttp's Platform, see TlsPlatform).
 */
public abstract class AbstractSslProvider extends TlsPlatform {}
