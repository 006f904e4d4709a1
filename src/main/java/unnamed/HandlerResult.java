package unnamed;

/**
 * The result an ApkAssetsSupplier handler fills.
 */
public interface HandlerResult {
}
