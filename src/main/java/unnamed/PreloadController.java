package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A preloader (such as the trending row's): listeners registered while a screen shows it, and
 * active while at least one screen is listening.
 */
public final class PreloadController {
    public static final class Listeners {
        public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();

        public void register(Object listener) {
            items.addIfAbsent(listener);
        }

        public void unregister(Object listener) {
            items.remove(listener);
        }
    }

    public final Listeners listeners = new Listeners();
    public final StateHolder active;

    public PreloadController(StateHolder active) {
        this.active = active;
    }
}
