/*
 * Contract for receiving update events and deciding whether two objects denote the same item.
 */
package unnamed;

public interface EventHandler {
    void onEvent(UpdateEvent event);

    boolean isSameItem(Object obj, Object obj2);
}
