package unnamed;

/**
 * The context an ApkAssetsSupplier handler is called with.
 */
public interface HandlerContext {
}
