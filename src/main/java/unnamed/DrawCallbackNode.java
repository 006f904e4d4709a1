/*
 * Draw node that forwards each DrawScope to callback, which must be set before the first draw.
 */
package unnamed;

public final class DrawCallbackNode extends ModifierNode implements DrawModifier {

    public Action1 callback;

    @Override
    public void onDraw(DrawScope drawScope) {
        this.callback.invoke(drawScope);
    }

    @Override
    public void onDetach() {
    }
}
