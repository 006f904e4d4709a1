/*
 * A PointerEventHandler whose handle method ignores every sample.
 */
package unnamed;

final class EmptyPointerEventHandler implements PointerEventHandler {
    @Override
    public final void handle(PointerSample eventChange) {
    }
}
