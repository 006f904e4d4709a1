/*
 * Callback interface that receives one PointerSample per handle call and returns nothing.
 */
package unnamed;

public interface PointerEventHandler {

    public void handle(PointerSample event);
}
