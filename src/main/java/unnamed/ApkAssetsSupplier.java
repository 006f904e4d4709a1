package unnamed;

/**
 * A handler called with a context and the result it fills (ForwardingHandler).
 */
public interface ApkAssetsSupplier {
    void invoke(HandlerContext context, HandlerResult result);
}
